/*
 * Reads a whole file as UTF-8, trims each line and drops blank ones, returning the lazy result of
 * map and remove.
 */
package teltabex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** (defn lines [filename]): the file's lines, each trimmed, blank ones dropped. */
public final class core$lines extends AFunction
{
 public static final Var removeVar = RT.var("clojure.core","remove");
 public static final Var blankVar = RT.var("clojure.string","blank?");
 public static final Var mapVar = RT.var("clojure.core","map");
 public static final Var trimVar = RT.var("clojure.string","trim");

 public Object invoke(Object filename)
 {
  try
   {
    // A non-String filename fails the cast with ClassCastException.
    return ((IFn)removeVar.getRawRoot()).invoke(blankVar.getRawRoot(),
      ((IFn)mapVar.getRawRoot()).invoke(trimVar.getRawRoot(),Files.readAllLines(Paths.get((String)filename))));
   }
   catch(IOException e)
   {
    // sneakyThrow rethrows the checked IOException unchanged, so a missing file reaches the caller
    // as an IOException.
    throw Util.sneakyThrow(e);
   }
 }
}
