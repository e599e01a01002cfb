package com.quavovik.shop.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A link into the app, as a browser or a message opens it: it resolves to the splash, which hands a long link's
 * query to PushRouter (a goods link opens the goods detail) and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLinkTest {
    @Test
    public void aLinkResolvesToTheSplashAndOpensItsGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.createStartupProvider();
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sport://openlongapp?common_item_no=S2001"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo found = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), found.activityInfo.name);

        Activity splash = AppStart.start(link.setClassName(app, found.activityInfo.name));
        Intent goods = Shadows.shadowOf(splash).getNextStartedActivity();
        if (goods == null) goods = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("S2001", new JSONObject(goods.getStringExtra("json_params")).getString("goods_no"));
        assertTrue(splash.isFinishing());
    }

    /** A signed-in user's long link with a WeChat id: the splash's auto-bind work asks the back end to bind it. */
    @Test
    public void aLongLinkWithAWeChatIdBindsIt() throws Exception {
        StubBackend backend = TestBackend.start();
        List<String> bound = new CopyOnWriteArrayList<>();
        backend.route("appapinew/qiweiInteractionLink/autoBindingCustom.do", req -> {
            bound.add(req.param("userWeChatId"));
            return StubBackend.ok(null);
        });
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppStart.createStartupProvider();
            KvStore.getInstance().getStore().putBoolean("login_status", true);
            AppStart.start(new Intent(Intent.ACTION_VIEW, Uri.parse("sport://openlongapp?common_item_no=S2001&userWeChatId=wx_run_01"))
                    .setClassName(app, SplashActivity.class.getName()));
            TestBackend.await(() -> !bound.isEmpty());
            assertEquals(List.of("wx_run_01"), bound);
        } finally {
            backend.stop();
        }
    }
}
