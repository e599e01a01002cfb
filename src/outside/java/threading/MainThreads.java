/*
 * Tells whether the caller runs on Android's main looper, routing the check through ThreadChecks
 * with a shared supplier that compares loopers.
 */
package threading;

import android.os.Looper;

import io.reactivex.functions.BooleanSupplier;

import plugins.ThreadChecks;

public abstract class MainThreads {

    public static final BooleanSupplier mainThreadScheduler = MainThreads::isOnMainLooper;

    public static boolean isMainThread() {
        return ThreadChecks.check(mainThreadScheduler);
    }

    public static boolean isOnMainLooper() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
