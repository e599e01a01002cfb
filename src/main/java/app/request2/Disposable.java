package app.request2;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A lifecycle observer that can be started and completed.
 */
public interface Disposable extends DefaultLifecycleObserver {
    void start();

    void complete();

    /**
     * Optional hook; the default does nothing.
     */
    default void onPrepare() {
    }
}
