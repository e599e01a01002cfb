package app.request2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Owner whose lifecycle is always {@link GlobalLifecycle#INSTANCE}.
 */
final class GlobalLifecycleOwner implements LifecycleOwner {
    /**
     * Every call returns the same shared GlobalLifecycle.INSTANCE.
     */
    @Override
    public Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
