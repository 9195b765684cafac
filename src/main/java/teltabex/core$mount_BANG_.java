package teltabex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn mount! [path]): runs `mount path` and returns sh's map of :exit, :out and :err. */
public final class core$mount_BANG_ extends AFunction
{
 public static final Var shVar = RT.var("clojure.java.shell","sh");

 public Object invoke(Object path)
 {
  // Given only a mount point, mount looks the entry up in /etc/fstab.
  return ((IFn)shVar.getRawRoot()).invoke("mount",path);
 }
}
