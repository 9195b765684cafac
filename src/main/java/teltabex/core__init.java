/*
 * Sets up the Clojure namespace ensure-mounted.core and gives each of its Vars its value. The
 * static block first fills every field through __init0, then pushes namespace and class-loader
 * bindings and calls load, which switches into the namespace and binds each Var's root to a
 * function object together with its metadata map. The bindings are popped whether or not load
 * fails. __init0 must run before load, because load only reads the fields that __init0 fills.
 */
package teltabex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init
{
 /**
  * Each field pairs a Var with the metadata map attached to it in load. The fields without a
  * paired map point at clojure.core functions, which load reads to build composed values.
  */
 public static Var inNsVar;
 public static AFn nsSymbol;
 public static AFn clojureCoreSymbol;
 public static Var startEnsureVar;
 public static AFn startEnsureMeta;
 public static Var partialVar;
 public static Var equalsVar;
 public static Var endEnsureVar;
 public static AFn endEnsureMeta;
 public static Var mountPointVar;
 public static AFn mountPointMeta;
 public static Var mountPointsVar;
 public static AFn mountPointsMeta;
 public static Var compVar;
 public static Var applyVar;
 public static Var hashSetVar;
 public static Var mapVar;
 public static Var linesVar;
 public static AFn linesMeta;
 public static Var assessLineVar;
 public static AFn assessLineMeta;
 public static Var desiredBlockVar;
 public static AFn desiredBlockMeta;
 public static Var mountVar;
 public static AFn mountMeta;
 public static Var assessResultVar;
 public static AFn assessResultMeta;
 public static Var mountMissingVar;
 public static AFn mountMissingMeta;
 public static Var mainVar;
 public static AFn mainMeta;

 static
 {
  __init0();
  // Using this class's own loader means classes looked up while load runs come from the same
  // loader that loaded this class.
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("teltabex.core__init").getClassLoader());
  try
   {
    load();
   }
   catch(Exception e)
   {
    // sneakyThrow rethrows the checked exception as it is, without wrapping it, so the static
    // initializer can let it escape.
    throw Util.sneakyThrow(e);
   }
   finally
   {
    // This undoes the push made before the try block, even when load throws, so the thread is not
    // left inside this namespace.
    Var.popThreadBindings();
   }
 }

 public static void load() throws Exception
 {
  ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
  new core$loading__6721__auto____171().invoke();
  // The transaction is skipped only when the namespace being loaded is clojure.core itself.
  if(!nsSymbol.equals(clojureCoreSymbol)) LockingTransaction.runInTransaction(new core$fn__173());
  Var definedVar = startEnsureVar;
  definedVar.setMeta((IPersistentMap)startEnsureMeta);
  // start-ensure? becomes a one-argument predicate that is true only for the exact string "#==
  // ensure-mounted". For example, "#== ensure-mounted-end" gives false here.
  definedVar.bindRoot(((IFn)partialVar.getRawRoot()).invoke(equalsVar.getRawRoot(),"#== ensure-mounted"));
  definedVar = endEnsureVar;
  definedVar.setMeta((IPersistentMap)endEnsureMeta);
  // end-ensure? matches only the closing marker string, so start and end markers never both match
  // one value.
  definedVar.bindRoot(((IFn)partialVar.getRawRoot()).invoke(equalsVar.getRawRoot(),"#== ensure-mounted-end"));
  definedVar = mountPointVar;
  definedVar.setMeta((IPersistentMap)mountPointMeta);
  definedVar.bindRoot(new core$mount_point());
  // mount-point is bound above this point on purpose. getRawRoot below copies the current root
  // into the composed function, so binding mount-point later would leave mount-points holding the
  // old, unbound value.
  definedVar = mountPointsVar;
  definedVar.setMeta((IPersistentMap)mountPointsMeta);
  // (comp (partial apply hash-set) (partial map mount-point))
  definedVar.bindRoot(((IFn)compVar.getRawRoot())
    .invoke(((IFn)partialVar.getRawRoot()).invoke(applyVar.getRawRoot(),hashSetVar.getRawRoot()),
    ((IFn)partialVar.getRawRoot()).invoke(mapVar.getRawRoot(),mountPointVar.getRawRoot())));
  // The composed function from the previous step maps mount-point over a collection and builds a
  // hash set from the results. Two entries that yield the same mount point collapse into one set
  // element, and an empty collection gives an empty set.
  definedVar = linesVar;
  definedVar.setMeta((IPersistentMap)linesMeta);
  definedVar.bindRoot(new core$lines());
  definedVar = assessLineVar;
  definedVar.setMeta((IPersistentMap)assessLineMeta);
  definedVar.bindRoot(new core$assess_line());
  definedVar = desiredBlockVar;
  definedVar.setMeta((IPersistentMap)desiredBlockMeta);
  definedVar.bindRoot(new core$desired_block());
  definedVar = mountVar;
  definedVar.setMeta((IPersistentMap)mountMeta);
  definedVar.bindRoot(new core$mount_BANG_());
  definedVar = assessResultVar;
  definedVar.setMeta((IPersistentMap)assessResultMeta);
  definedVar.bindRoot(new core$assess_result());
  definedVar = mountMissingVar;
  definedVar.setMeta((IPersistentMap)mountMissingMeta);
  definedVar.bindRoot(new core$mount_missing_BANG_());
  definedVar = mainVar;
  definedVar.setMeta((IPersistentMap)mainMeta);
  definedVar.bindRoot(new core$_main());
 }

 public static void __init0()
 {
  // RT.var interns each name, creating the Var if it does not exist yet. Every Var defined here is
  // therefore ready to receive a root in load.
  inNsVar = (Var)RT.var("clojure.core","in-ns");
  nsSymbol = Symbol.intern(null,"ensure-mounted.core");
  clojureCoreSymbol = Symbol.intern(null,"clojure.core");
  // The Vars live in ensure-mounted.core, not in a namespace named after the Java package
  // teltabex.
  startEnsureVar = (Var)RT.var("ensure-mounted.core","start-ensure?");
  // Each metadata map records :line, :column and :file keys giving the definition's position in
  // teltabex/core.clj.
  startEnsureMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"line"),8,RT.keyword(null,"column"),1,
    RT.keyword(null,"file"),"teltabex/core.clj"});
  partialVar = (Var)RT.var("clojure.core","partial");
  equalsVar = (Var)RT.var("clojure.core","=");
  endEnsureVar = (Var)RT.var("ensure-mounted.core","end-ensure?");
  endEnsureMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"line"),9,RT.keyword(null,"column"),1,
    RT.keyword(null,"file"),"teltabex/core.clj"});
  mountPointVar = (Var)RT.var("ensure-mounted.core","mount-point");
  mountPointMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),
    PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"line"))})),
    RT.keyword(null,"line"),10,RT.keyword(null,"column"),1,RT.keyword(null,"file"),
    "teltabex/core.clj"});
  mountPointsVar = (Var)RT.var("ensure-mounted.core","mount-points");
  mountPointsMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"line"),11,RT.keyword(null,"column"),1,
    RT.keyword(null,"file"),"teltabex/core.clj"});
  compVar = (Var)RT.var("clojure.core","comp");
  applyVar = (Var)RT.var("clojure.core","apply");
  hashSetVar = (Var)RT.var("clojure.core","hash-set");
  mapVar = (Var)RT.var("clojure.core","map");
  linesVar = (Var)RT.var("ensure-mounted.core","lines");
  linesMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),
    PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"filename"))})),
    RT.keyword(null,"line"),13,RT.keyword(null,"column"),1,RT.keyword(null,"file"),
    "teltabex/core.clj"});
  assessLineVar = (Var)RT.var("ensure-mounted.core","assess-line");
  // The recorded argument list puts a map destructured for :block-active? first and a line second,
  // so assess-line takes an accumulated result and one line.
  assessLineMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),
    PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null,
    "keys"),Tuple.create(Symbol.intern(null,"block-active?")),RT.keyword(null,"as"),
    Symbol.intern(null,"result")}),Symbol.intern(null,"line"))})),RT.keyword(null,"line"),19,
    RT.keyword(null,"column"),1,RT.keyword(null,"file"),"teltabex/core.clj"});
  desiredBlockVar = (Var)RT.var("ensure-mounted.core","desired-block");
  desiredBlockMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),
    PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"lines"))})),
    RT.keyword(null,"line"),26,RT.keyword(null,"column"),1,RT.keyword(null,"file"),
    "teltabex/core.clj"});
  mountVar = (Var)RT.var("ensure-mounted.core","mount!");
  mountMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),
    PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"path"))})),
    RT.keyword(null,"line"),29,RT.keyword(null,"column"),1,RT.keyword(null,"file"),
    "teltabex/core.clj"});
  assessResultVar = (Var)RT.var("ensure-mounted.core","assess-result");
  // assess-result is recorded as taking a results value first and then a map destructured for
  // :exit and :err.
  assessResultMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),
    PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"results"),
    RT.map(new Object[]{RT.keyword(null,"keys"),
    Tuple.create(Symbol.intern(null,"exit"),Symbol.intern(null,"err"))}))})),RT.keyword(null,"line"),
    31,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"teltabex/core.clj"});
  mountMissingVar = (Var)RT.var("ensure-mounted.core","mount-missing!");
  // mount-missing! is recorded with a single empty argument list, so it takes no arguments.
  mountMissingMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),
    PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),RT.keyword(null,"line"),36,
    RT.keyword(null,"column"),1,RT.keyword(null,"file"),"teltabex/core.clj"});
  mainVar = (Var)RT.var("ensure-mounted.core","-main");
  // -main is recorded as taking any number of arguments, all gathered into _.
  mainMeta = (AFn)RT.map(new Object[]{RT.keyword(null,"arglists"),
    PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"),
    Symbol.intern(null,"_"))})),RT.keyword(null,"line"),46,RT.keyword(null,"column"),1,
    RT.keyword(null,"file"),"teltabex/core.clj"});
 }

}
