package app.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.StubBackend;

/**
 * The start command: starts the stand-in back end, then runs the app in Robolectric (AppScreen)
 * from the manifest's launcher, or from a route path (/order/Activity) or an activity class name
 * given as the first argument or -Dstart.target. A second argument "agree" (or -Dstart.agree=true) taps the
 * consent dialog's agree button.
 * Prints the screen as a view tree and writes it to target/start/screen.png.
 */
public class AppStart {
    public static void main(String[] args) throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("sport.baseUrl", "http://127.0.0.1:" + free.getLocalPort());
        }
        int port = Integer.parseInt(System.getProperty("sport.baseUrl").replaceAll(".*:", ""));
        new StubBackend(Paths.get("stubs/backend/data")).start(port);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("start.target", args.length > 0 ? args[0] : System.getProperty("start.target", ""));
        System.setProperty("start.agree", String.valueOf(args.length > 1 ? args[1].equals("agree") : Boolean.getBoolean("start.agree")));
        Result result = JUnitCore.runClasses(AppScreen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The intent a launcher sends for [target]: "" = the manifest's launcher, "/path" = the router's, else a class name. */
    public static Intent intentFor(String target) {
        Application app = RuntimeEnvironment.getApplication();
        if (target.isEmpty()) {
            return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        if (target.startsWith("/")) {
            TheRouter.build(target).navigation(app);
            Intent routed = Shadows.shadowOf(app).getNextStartedActivity();
            if (routed == null) {
                throw new IllegalArgumentException("no activity route " + target + " in the build");
            }
            return routed;
        }
        return new Intent(Intent.ACTION_MAIN).setClassName(app, target);
    }

    /** Creates the manifest's startup provider (WorkManager's initialiser), as a device does before the app runs; Robolectric creates a provider only on first use. */
    public static void createStartupProvider() {
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.quavovik.sport.androidx-startup").close();
    }

    /** Starts the activity of [intent] through create, start, resume and the main looper. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Runs the main looper (and its clock) until the work the screen sent off has come back (network replies, posted
     * from OkHttp's and Rx's threads): until nothing new is due for half a second, at most 10 s.
     */
    public static void settle() throws InterruptedException {
        org.robolectric.shadows.ShadowLooper main = Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 10_000, quiet = 0; quiet < 25 && System.currentTimeMillis() < end; quiet++) {
            if (!main.isIdle()) {
                quiet = 0;
            }
            main.idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The dialog shown on top, if any. */
    public static Dialog dialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Taps the view whose id is named [idName] under [root]; false when there is none. */
    public static boolean click(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        if (v == null) {
            return false;
        }
        v.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return true;
    }

    /** The view tree as text: one line a view with its class, id name and text. */
    public static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, "", sb);
        return sb.toString();
    }

    private static void dump(View v, String indent, StringBuilder sb) {
        sb.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ", sb);
            }
        }
    }

    /** Draws [v] at its laid-out size (or 360x780 if it has none) into a PNG at [file]. */
    public static void png(View v, Path file) throws IOException {
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(780, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        Files.createDirectories(file.getParent());
        try (FileOutputStream out = new FileOutputStream(file.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
