/*
 * Reducing step that tracks whether the current line lies inside the marked block, and appends
 * lines while it does. A start marker sets :block-active? true and an end marker sets it false.
 */
package teltabex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn assess-line [{:keys [block-active?] :as result} line]): the reducing step of desired-block. */
public final class core$assess_line extends AFunction
{
 public static final Keyword blockActiveKey = RT.keyword(null,"block-active?");
 public static final Keyword linesKey = RT.keyword(null,"lines");
 public static final Var startEnsureVar = RT.var("ensure-mounted.core","start-ensure?");
 public static final Var endEnsureVar = RT.var("ensure-mounted.core","end-ensure?");
 public static final Var assocVar = RT.var("clojure.core","assoc");
 public static final Var updateVar = RT.var("clojure.core","update");
 public static final Var conjVar = RT.var("clojure.core","conj");

 public Object invoke(Object result, Object line)
 {
  Object blockActive = RT.get(result,blockActiveKey);
  // The marker checks come before the active test, so a marker line is never added to :lines.
  if(RT.booleanCast(((IFn)startEnsureVar.getRawRoot()).invoke(line)))
   return ((IFn)assocVar.getRawRoot()).invoke(result,blockActiveKey,Boolean.TRUE);
  if(RT.booleanCast(((IFn)endEnsureVar.getRawRoot()).invoke(line)))
   return ((IFn)assocVar.getRawRoot()).invoke(result,blockActiveKey,Boolean.FALSE);
  // Lines outside the block return the accumulator unchanged.
  if(RT.booleanCast(blockActive))
   return ((IFn)updateVar.getRawRoot()).invoke(result,linesKey,conjVar.getRawRoot(),line);
  return result;
 }
}
