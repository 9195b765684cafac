/*
 * Folds assess-line over the lines, starting from an inactive state with an empty vector, and
 * returns only the collected :lines.
 */
package teltabex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn desired-block [lines]): the lines between the start and end markers. */
public final class core$desired_block extends AFunction
{
 public static final Var reduceVar = RT.var("clojure.core","reduce");
 public static final Var assessLineVar = RT.var("ensure-mounted.core","assess-line");
 public static final Keyword linesKey = RT.keyword(null,"lines");
 /**
  * Starting inactive drops every line before the first start marker; for example [a, end-marker,
  * b] yields an empty vector.
  */
 public static final Object initial = RT.map(RT.keyword(null,"block-active?"),Boolean.FALSE,linesKey,PersistentVector.EMPTY);

 public Object invoke(Object lines)
 {
  return RT.get(((IFn)reduceVar.getRawRoot()).invoke(assessLineVar.getRawRoot(),initial,lines),linesKey);
 }
}
