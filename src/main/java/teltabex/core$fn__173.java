/*
 * Marks the namespace as loaded by commuting conj of its symbol onto the *loaded-libs* ref.
 */
package teltabex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form's transaction: adds ensure-mounted.core to clojure.core/*loaded-libs*. */
public final class core$fn__173 extends AFunction
{
 public static final Var commuteVar = RT.var("clojure.core","commute");
 public static final Var loadedLibsVar = RT.var("clojure.core","*loaded-libs*");
 public static final Var conjVar = RT.var("clojure.core","conj");
 public static final Object nsSymbol = Symbol.intern(null,"ensure-mounted.core");

 public Object invoke()
 {
  // commute only works inside a running transaction, so this must be called within one.
  return ((IFn)commuteVar.getRawRoot()).invoke(loadedLibsVar.get(),conjVar.getRawRoot(),nsSymbol);
 }
}
