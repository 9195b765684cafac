/*
 * Entry point that calls mount-missing!, prints each returned error to stderr with no separator
 * added, and shuts down agents. It then exits with status 0 when the error sequence is empty and 1
 * otherwise.
 */
package teltabex;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** (defn -main [& _]): mounts what is missing, prints each failure to stderr, exits 1 if any failed. */
public final class core$_main extends RestFn
{
 public static final Var mountMissingVar = RT.var("ensure-mounted.core","mount-missing!");
 public static final Var shutdownAgentsVar = RT.var("clojure.core","shutdown-agents");

 public int getRequiredArity()
 {
  return 0;
 }

 protected Object doInvoke(Object args)
 {
  Object errors = ((IFn)mountMissingVar.getRawRoot()).invoke();
  for(ISeq s = RT.seq(errors); s != null; s = s.next())
   System.err.print(s.first());
  ((IFn)shutdownAgentsVar.getRawRoot()).invoke();
  // System.exit never returns, so the null return below is never reached.
  System.exit(RT.count(errors) == 0 ? 0 : 1);
  return null;
 }
}
