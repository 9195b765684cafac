/*
 * Reducing step over mount results: a zero :exit leaves the accumulator as it is, and any other
 * exit conjoins that result's :err string.
 */
package teltabex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn assess-result [results {:keys [exit err]}]): collects the err of each failed mount. */
public final class core$assess_result extends AFunction
{
 public static final Keyword exitKey = RT.keyword(null,"exit");
 public static final Keyword errKey = RT.keyword(null,"err");
 public static final Var zeroVar = RT.var("clojure.core","zero?");
 public static final Var conjVar = RT.var("clojure.core","conj");

 public Object invoke(Object results, Object result)
 {
  // zero? throws on nil, so every result must carry a numeric :exit.
  if(RT.booleanCast(((IFn)zeroVar.getRawRoot()).invoke(RT.get(result,exitKey))))
   return results;
  return ((IFn)conjVar.getRawRoot()).invoke(results,RT.get(result,errKey));
 }
}
