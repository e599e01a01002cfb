/*
 * Writes one debug line per lifecycle callback under the tag ActivityLifecycle, naming the
 * activity by its simple class name. For example, an activity class named Foo logs "Foo resumed".
 * Saving instance state is the only callback that logs nothing.
 */
package listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs each activity's lifecycle (registered by CommonModuleInit); DensityUtils extends it to adapt
 * every new activity.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * The log line comes only from these method bodies, so a subclass that overrides a callback
     * keeps this logging only if it calls super.
     */
    private static void log(Activity activity, String event) {
        LogUtils.d("ActivityLifecycle", activity.getClass().getSimpleName() + " " + event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "stopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
