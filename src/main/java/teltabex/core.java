package teltabex;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** Java entrypoint that delegates its methods to functions in ensure-mounted.core. */
public class core {
    /**
     * Static initializers run in textual order, so these Vars are interned, still unbound, before
     * the namespace load below binds them.
     */
    private static final Var mainVar = Var.internPrivate("ensure-mounted.core", "-main");

    /**
     * Equality hook for the generated class.
     *
     * Directs equality to the {@code -equals} function in ensure-mounted.core.
     */
    private static final Var equalsVar = Var.internPrivate("ensure-mounted.core", "-equals");

    /**
     * String representation delegate.
     *
     * Routes {@link Object#toString()} to {@code ensure-mounted.core/-toString}.
     */
    private static final Var toStringVar = Var.internPrivate("ensure-mounted.core", "-toString");

    /**
     * Hash code delegate.
     *
     * Defers hashing to {@code ensure-mounted.core/-hashCode}.
     */
    private static final Var hashCodeVar = Var.internPrivate("ensure-mounted.core", "-hashCode");

    /**
     * Cloning hook exposed to Java.
     *
     * Allows Java callers to request a clone of the Ensure Mounted instance,
     * which delegates to {@code ensure-mounted.core/-clone}.
     */
    private static final Var cloneVar = Var.internPrivate("ensure-mounted.core", "-clone");

    static {
        try {
            // Loading the namespace binds the delegate Vars. If it is skipped, every method sees
            // them unbound, so main throws and the overrides fall back to Object.
            Util.loadWithClass("/teltabex/core", core.class);
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions. sneakyThrow passes a load
            // failure on unwrapped, so class initialization fails.
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * Main entry point.
     *
     * Looks up the Clojure {@code -main} function at runtime and forwards the
     * supplied arguments, failing fast if the namespace entry has not been
     * defined.
     *
     * @param args command-line arguments provided by the caller
     * @throws UnsupportedOperationException if {@code -main} is not defined
     */
    public static void main(String[] args) {
        // A Var bound to nil also gives null here and takes the same path as an unbound one.
        IFn mainFn = mainVar.isBound() ? (IFn) mainVar.get() : null;
        if (mainFn != null) {
            // An empty args array makes RT.seq return null, so -main is called with no arguments.
            mainFn.applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException(
                "ensure-mounted.core/-main not defined");
        }
    }

    /**
     * Equality override.
     *
     * Delegates to the Clojure {@code -equals} function. When no function is
     * bound the method falls back to {@link Object#equals(Object)}.
     *
     * @param obj other instance being compared
     * @return {@code true} when both objects are considered equal
     */
    @Override
    public boolean equals(Object obj) {
        IFn f = equalsVar.isBound() ? (IFn) equalsVar.get() : null;
        if (f != null) {
            // The delegate must return a Boolean, because a nil result fails on unboxing.
            return (Boolean)f.invoke(this, obj);
        } else {
            return super.equals(obj);
        }
    }

    /**
     * String conversion hook.
     *
     * Delegates to
     * the Clojure {@code -toString} function exposed by ensure-mounted.core and
     * returns its string form. Falls back to
     * {@link Object#toString()} when no
     * delegate is available.
     *
     * @return the string representation produced by the Clojure layer
     */
    @Override
    public String toString() {
        IFn f = toStringVar.isBound() ? (IFn) toStringVar.get() : null;
        if (f != null) {
            return (String)f.invoke(this);
        } else {
            return super.toString();
        }
    }

    /**
     * Hash code hook.
     *
     * Computes a hash value by deferring to
     * {@code ensure-mounted.core/-hashCode}.
     * If the delegate is unbound the
     * method falls back to {@link Object#hashCode()}.
     *
     * @return hash code used by Java collections
     */
    @Override
    public int hashCode() {
        IFn f = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;
        if (f != null) {
            // Clojure integers are usually Longs, so the result is narrowed to its low 32 bits.
            // For example, 4294967297 becomes 1.
            return ((Number)f.invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    /**
     * Clone hook exposed to Java.
     *
     * Mirrors {@link Object#clone()} semantics by delegating to
     * {@code ensure-mounted.core/-clone}. When the delegate is not defined the
     * default implementation performs a standard clone. Any {@link Throwable}
     * produced is rethrown unchecked using the Clojure helper so the
     * original stack trace is preserved.
     *
     * @return cloned instance produced by the Clojure delegate
     */
    @Override
    public Object clone() {
        try {
            IFn f = cloneVar.isBound() ? (IFn) cloneVar.get() : null;
            if (f != null) {
                return f.invoke(this);
            } else {
                return super.clone();
            }
        } catch (Throwable e) {
            // This rethrows any Throwable, including checked ones, without declaring it on the
            // signature.
            throw Util.sneakyThrow(e);
        }
    }
}
