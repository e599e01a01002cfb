package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quavovik.shop.mall.MallActivity;
import com.quavovik.sport.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app starts as a launcher starts it: AppApplication, then the launch intent of the manifest,
 * which names the splash; agreeing to its consent dialog opens the main screen (the mall, injected
 * through DaggerAppComponent) on its home tab; the mine tab opens its fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheSplash() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        Intent launch = AppStart.intentFor("");
        assertEquals("com.quavovik.shop.splash.SplashActivity", launch.getComponent().getClassName());

        AppStart.createStartupProvider();
        Activity splash = AppStart.start(launch);
        assertTrue(AppStart.click(AppStart.dialog().getWindow().getDecorView(), "dialog_protocol_agree"));
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        MallActivity mall = (MallActivity) AppStart.start(next);
        assertEquals(0, mall.tabBar.getSelected());
        assertTrue(mall.fragments[0] instanceof com.quavovik.home.newindex.HomeIndexFragment);
        mall.tabBar.setSelect(4);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(mall.fragments[4].isAdded());
    }
}
