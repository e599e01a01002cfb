/*
 * A single shared lifecycle that reports RESUMED at all times: adding an observer calls three of
 * its callbacks at once with the shared owner, and removing one does nothing, so no later events
 * reach observers from here.
 */
package app.request2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * A lifecycle that is always in the resumed state.
 */
public final class GlobalLifecycle extends Lifecycle {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();

    public static final GlobalLifecycleOwner OWNER = new GlobalLifecycleOwner();

    @Override
    public void a(LifecycleObserver observer) {
        // Only DefaultLifecycleObserver provides the callbacks called below, so any other observer
        // gets IllegalArgumentException.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        // the observer is driven straight to the resumed state
        DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) observer;
        defaultObserver.c(OWNER);
        defaultObserver.onStart(OWNER);
        defaultObserver.o(OWNER);
    }

    @Override
    public void d(LifecycleObserver observer) {
    }

    @Override
    public Lifecycle.State b() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
