/*
 * Runs the namespace setup with Compiler.LOADER bound to this class's loader: it refers
 * clojure.core, then requires clojure.string, clojure.set and clojure.java.shell, whose vars the
 * other functions resolve at call time.
 */
package teltabex;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form's loading function: refers clojure.core and requires the namespaces the functions use. */
public final class core$loading__6721__auto____171 extends AFunction
{
 public static final Var referVar = RT.var("clojure.core","refer");
 public static final Var requireVar = RT.var("clojure.core","require");
 public static final Object clojureCoreSymbol = Symbol.intern(null,"clojure.core");
 public static final Object stringSymbol = Symbol.intern(null,"clojure.string");
 public static final Object setSymbol = Symbol.intern(null,"clojure.set");
 public static final Object shellSymbol = Symbol.intern(null,"clojure.java.shell");

 public Object invoke()
 {
  // The binding lets require load namespaces through the same class loader as this class.
  Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER,getClass().getClassLoader()));
  try
   {
    ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
    return ((IFn)requireVar.getRawRoot()).invoke(stringSymbol,setSymbol,shellSymbol);
   }
   finally
   {
    // Popping in finally keeps the thread's binding stack balanced even when refer or require
    // throws.
    Var.popThreadBindings();
   }
 }
}
