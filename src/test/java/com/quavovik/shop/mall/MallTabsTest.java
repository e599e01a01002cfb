package com.quavovik.shop.mall;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.start.AppStart;
import com.quavovik.common.view.TextBannerView;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen opened on the cart tab (/shop/Mall, mallFragmentIndex 3), as the cart's links open it: it stays up
 * as the clock moves on; the home tab, opened from the tab bar, loads its search words and turns them.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTabsTest {
    private HomeBackend home;
    private MallActivity mall;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
        home.signIn(10001L);
    }

    @After
    public void stop() {
        if (mall != null) mall.finish();
        home.stop();
    }

    @Test
    public void theCartTabAndTheHomeTabOutlastTheClock() throws Exception {
        mall = (MallActivity) AppStart.start(AppStart.intentFor("/shop/Mall").putExtra("mallFragmentIndex", 3));
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(3, mall.current);
        assertTrue(mall.fragments[3].isVisible());

        mall.tabBar.setSelect(0);
        ShadowLooper.shadowMainLooper().idle();
        TextBannerView banner = mall.fragments[0].requireView().findViewById(R.id.home_new_search_tbv);
        await(() -> banner.flipper.getChildCount() == 2);
        int shown = banner.flipper.getDisplayedChild();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(3600));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1 - shown, banner.flipper.getDisplayedChild());
    }
}
