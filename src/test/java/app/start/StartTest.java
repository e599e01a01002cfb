package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.quavovik.sport.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app starts as a launcher starts it: AppApplication, then the splash from the manifest; a first
 * start shows the consent dialog, and agreeing opens the mall (the splash's part runs once the
 * splash is in the build).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartAsksConsentThenOpensTheMall() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        Intent launch = AppStart.intentFor("");
        assertEquals("com.quavovik.shop.splash.SplashActivity", launch.getComponent().getClassName());

        assumeTrue("the splash is not in the build yet", exists(launch.getComponent().getClassName()));
        Activity splash = AppStart.start(launch);
        Dialog consent = AppStart.dialog();
        assertNotNull("consent dialog", consent);
        assertTrue(AppStart.click(consent.getWindow().getDecorView(), "dialog_protocol_agree"));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals("com.quavovik.shop.mall.MallActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        assumeTrue("the mall is not in the build yet", exists(next.getComponent().getClassName()));
        Activity mall = AppStart.start(next);
        android.view.ViewGroup tabs = mall.findViewById(mall.getResources().getIdentifier("mall_navigation", "id", mall.getPackageName()));
        assertEquals(5, tabs.getChildCount());
    }

    private static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
