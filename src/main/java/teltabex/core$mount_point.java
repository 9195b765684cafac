package teltabex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/** (defn mount-point [line]): the second whitespace-separated field of an fstab or /proc/mounts line. */
public final class core$mount_point extends AFunction
{
 public static final Var secondVar = RT.var("clojure.core","second");
 public static final Var splitVar = RT.var("clojure.string","split");
 public static final Object whitespace = Pattern.compile("\\s+");

 public Object invoke(Object line)
 {
  // Lines arrive trimmed, so no leading empty field shifts the index. A line with only one field
  // gives nil.
  return ((IFn)secondVar.getRawRoot()).invoke(((IFn)splitVar.getRawRoot()).invoke(line,whitespace));
 }
}
