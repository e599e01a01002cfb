package app.di;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {

    public static final Object UNINITIALIZED = new Object();

    // Holds UNINITIALIZED until the delegate has produced its value.
    public volatile Object instance = UNINITIALIZED;

    public volatile Provider delegate;

    /**
     * Constructs a new {@link DoubleCheck} delegating to {@code delegate}.
     */
    public DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns a provider that calls {@code delegate} only once and caches its result.
     */

    public static Provider provider(Provider delegate) {
        Preconditions.checkNotNull(delegate);
        if (delegate instanceof DoubleCheck) {
            /* It already caches its value, so we don't want to wrap it in a new one. */
            return delegate;
        }
        return new DoubleCheck(delegate);
    }

    /**
     * Throws IllegalStateException if a value was already stored and differs from the newly
     * computed one, otherwise returns the newly computed one.
     */
    public static Object checkRecursion(Object expr, Object newExpr) {
        if ((expr != UNINITIALIZED)
                && (expr != newExpr)) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + expr
                            + " & "
                            + newExpr
                            + ". This is likely due to a circular dependency.");
        }
        return newExpr;
    }

    @Override
    public Object get() {
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = checkRecursion(instance, result);
                    /* Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC. */
                    delegate = null;
                }
            }
        }

        return result;
    }
}
