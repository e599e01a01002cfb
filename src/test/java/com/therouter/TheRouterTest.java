/*
 * Exercises TheRouter navigation under Robolectric. An activity route with no caller starts from
 * the application with its extras copied into the intent; with a caller and a request code, it
 * starts for a result. A fragment route returns a new fragment carrying the extras as arguments.
 * An unknown group and an unregistered service both give null. The second test passes an event
 * intent to HandleAppEventReceiver and expects the splash activity to start with the link as VIEW
 * data.
 */
package com.therouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.quavovik.common.receiver.HandleAppEventReceiver;
import com.quavovik.shop.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Routes resolve through the ARouter group tables; activity routes start with the caller's extras, fragment routes return the fragment. */
@RunWith(RobolectricTestRunner.class)
public class TheRouterTest {
    /**
     * The target class that /routertest/Page is expected to resolve to.
     */
    public static class PageActivity extends Activity {}

    /**
     * The target that /routertest/Tab is expected to resolve to and instantiate.
     */
    public static class TabFragment extends Fragment {}

    @Test
    public void routesToActivityFragmentAndNotFound() {
        Application app = RuntimeEnvironment.getApplication();
        TheRouter.build("/routertest/Page").withString("url", "https://x").withInt("addNavBar", 1).navigation();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://x", started.getStringExtra("url"));
        assertEquals(1, started.getIntExtra("addNavBar", 0));

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The path has a trailing space; the test expects it to resolve anyway, with the request
        // code and the long extra passed through.
        TheRouter.build("/routertest/Page ").withLong("id", 7L).navigation(caller, 42);
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(42, forResult.requestCode);
        assertEquals(7L, forResult.intent.getLongExtra("id", 0));

        Fragment tab = (Fragment) TheRouter.build("/routertest/Tab").withString("tab", "cart").navigation();
        assertEquals("cart", tab.requireArguments().getString("tab"));

        // A group with no route table gives null instead of throwing.
        assertNull(TheRouter.build("/nogroup/Nothing").navigation());
        assertNull(TheRouter.get(Runnable.class));
    }

    /** The app's event receiver hands a link to the splash page through the real /splash/index route. */
    @Test
    public void appEventOpensLinkThroughSplashRoute() {
        Application app = RuntimeEnvironment.getApplication();
        // optionType 2 carries a link in extInfo, which ends up as the data of the started splash
        // intent.
        new HandleAppEventReceiver().onReceive(app, new Intent().putExtra("optionType", 2).putExtra("extInfo", "sport://open?type=1"));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("sport://open?type=1", started.getDataString());
    }
}
