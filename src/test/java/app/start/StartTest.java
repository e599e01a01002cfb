package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavovik.sport.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts as a launcher starts it: AppApplication, then the launch intent of the manifest,
 * which names the splash. (The consent dialog and the mall follow once the splash's MVP bases and
 * the Dagger component are in the build.)
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        Intent launch = AppStart.intentFor("");
        assertEquals("com.quavovik.shop.splash.SplashActivity", launch.getComponent().getClassName());
    }
}
