/*
 * Takes the mount points inside the marked block of /etc/fstab, subtracts those already in
 * /proc/mounts, runs mount on each remaining one, and folds the results into a vector of error
 * strings.
 */
package teltabex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn mount-missing! []): mounts the fstab block's entries that /proc/mounts lacks; returns the errors. */
public final class core$mount_missing_BANG_ extends AFunction
{
 public static final Var mountPointsVar = RT.var("ensure-mounted.core","mount-points");
 public static final Var desiredBlockVar = RT.var("ensure-mounted.core","desired-block");
 public static final Var linesVar = RT.var("ensure-mounted.core","lines");
 public static final Var mountVar = RT.var("ensure-mounted.core","mount!");
 public static final Var assessResultVar = RT.var("ensure-mounted.core","assess-result");
 public static final Var differenceVar = RT.var("clojure.set","difference");
 public static final Var reduceVar = RT.var("clojure.core","reduce");
 public static final Var mapVar = RT.var("clojure.core","map");

 public Object invoke()
 {
  IFn mountPoints = (IFn)mountPointsVar.getRawRoot();
  IFn lines = (IFn)linesVar.getRawRoot();
  // The same parsing serves both files, so block entries must put the mount point in the second
  // field.
  Object desired = mountPoints.invoke(((IFn)desiredBlockVar.getRawRoot()).invoke(lines.invoke("/etc/fstab")));
  Object mounted = mountPoints.invoke(lines.invoke("/proc/mounts"));
  // For example, desired #{/a /b} minus mounted #{/b /proc} leaves #{/a}, so an already-mounted
  // entry is not mounted again.
  Object missing = ((IFn)differenceVar.getRawRoot()).invoke(desired,mounted);
  // map is lazy, so the mounts run while reduce consumes them.
  return ((IFn)reduceVar.getRawRoot()).invoke(assessResultVar.getRawRoot(),PersistentVector.EMPTY,
    ((IFn)mapVar.getRawRoot()).invoke(mountVar.getRawRoot(),missing));
 }
}
