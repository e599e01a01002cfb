package app.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * Run by AppStart (not a test: surefire skips the name): starts start.target, follows the
 * activities it opens, prints the top screen and writes its PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppScreen {
    @Test
    public void show() throws Exception {
        AppStart.createStartupProvider();
        // A device has an ANDROID_ID, which the app's header interceptor sends as the client id.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // And its connectivity service tells the network callbacks the app registered at start about the network it is on.
        android.net.ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        Shadows.shadowOf(net).getNetworkCallbacks().forEach(callback -> callback.onAvailable(net.getActiveNetwork()));
        Intent intent = AppStart.intentFor(System.getProperty("start.target", ""));
        System.out.println("start: " + intent);
        Activity activity = AppStart.start(intent);
        Dialog dialog = AppStart.dialog();
        if (dialog != null && Boolean.getBoolean("start.agree") && AppStart.click(dialog.getWindow().getDecorView(), "dialog_protocol_agree")) {
            System.out.println("tapped agree");
            dialog = AppStart.dialog();
        }
        // Follow the activities the screen opens (the splash opens the mall), a few at most.
        for (int hop = 0; hop < 3 && dialog == null; hop++) {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("opens: " + next.getComponent().getClassName());
            activity = AppStart.start(next);
            dialog = AppStart.dialog();
        }
        // Let the screen's requests come back (a reply may also open a dialog, such as the update prompt).
        AppStart.settle();
        dialog = AppStart.dialog();
        View screen = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName() + (dialog != null ? " + " + dialog.getClass().getName() : ""));
        System.out.print(AppStart.dump(screen));
        AppStart.png(screen, Paths.get("target/start/screen.png"));
        System.out.println("png: target/start/screen.png");
        if (dialog != null) {
            System.out.println("under the dialog: " + activity.getClass().getName());
            System.out.print(AppStart.dump(activity.getWindow().getDecorView()));
            AppStart.png(activity.getWindow().getDecorView(), Paths.get("target/start/activity.png"));
            System.out.println("png: target/start/activity.png");
        }
    }
}
