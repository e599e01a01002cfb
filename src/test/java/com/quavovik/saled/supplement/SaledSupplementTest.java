/*
 * Routes to SaledSupplementActivity with a pushed supplement for sale 90001 that owes one sum on
 * order 70002, then builds the activity from the routed intent so that its extras arrive. Pay
 * makes a pay order, which must match the back end's first "supplements" row, and opens the
 * payment app through an "alipays" view intent. The app's return is simulated with newIntent
 * carrying errCode "0000" after the row is set to "PAID". The screen then polls on the main looper
 * until it finishes.
 */
package com.quavovik.saled.supplement;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.common.bean.SaledSupplementBean;
import com.quavovik.common.bean.SaledSupplementListBean;
import com.quavovik.saled.R;
import com.quavovik.saled.index.SaledIndexActivity;
import com.therouter.TheRouter;
import config.ApiConfig;
import network.RetrofitClient;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The after-sale supplement (/saled/Supplement, opened with the pushed supplement as "supplementBean"): it lists the
 * sums owed, pay makes the pay order and opens Alipay with it, and once the payment app comes back with "0000" the
 * screen asks for the result until the order is paid, then closes. The /saled route table opens the list too.
 */
@RunWith(RobolectricTestRunner.class)
public class SaledSupplementTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void paysTheSupplementThroughAlipayThenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The /saled route table must send the list route to SaledIndexActivity.
        assertEquals(SaledIndexActivity.class.getName(), AppStart.intentFor("/saled/SaledActivity").getComponent().getClassName());
        SaledSupplementListBean owed = new SaledSupplementListBean();
        owed.setOrderId(70002L);
        owed.setMoney(12.5);
        owed.setReason("换货差价");
        SaledSupplementBean pushed = new SaledSupplementBean();
        pushed.setSaleId(90001);
        pushed.setPayList(Collections.singletonList(owed));
        // TheRouter only records the start on the application shadow; the recorded intent is then
        // used to build the screen.
        TheRouter.build("/saled/Supplement").withSerializable("supplementBean", pushed).navigation(app);
        Intent routed = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<SaledSupplementActivity> controller = Robolectric.buildActivity(SaledSupplementActivity.class, routed).setup();
        SaledSupplementActivity screen = controller.get();

        RecyclerView list = screen.findViewById(R.id.saled_money_push_rv);
        // The list is measured and laid out by hand, so that its first row view exists for
        // getChildAt(0).
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("70002", ((TextView) list.getChildAt(0).findViewById(R.id.item_supplement_tv2)).getText().toString());
        assertEquals("换货差价", ((TextView) list.getChildAt(0).findViewById(R.id.item_supplement_tv6)).getText().toString());

        // Alipay is on the device: pay opens it with the pay order made for the pending supplement.
        ResolveInfo alipay = new ResolveInfo();
        // The resolve info registered below makes the package manager resolve the payment app's
        // view intent, so the screen finds it installed.
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "Alipay";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        screen.findViewById(R.id.saled_go_pay_bt).performClick();
        // orderBean is set once the pay order has been made.
        await(() -> screen.orderBean != null);
        Map<String, Object> supplement = backend.store.table("supplements").get(0);
        assertEquals(screen.orderBean.getOutId(), supplement.get("outId"));
        // The pay order's tid equals the sale id set on the pushed supplement (90001).
        assertEquals(90001L, screen.orderBean.getTid());
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertTrue(opened.getDataString().startsWith("alipays://platformapi/startapp?"));
        assertTrue(opened.getDataString().contains(screen.orderBean.getOutId()));

        // The platform reports the payment; the payment app comes back with "0000" and the polling finds it paid.
        supplement.put("status", "PAID");
        controller.newIntent(new Intent(app, SaledSupplementActivity.class).putExtra("errCode", "0000"));
        await(() -> {
            // Each poll runs the main looper forward 500 ms, so the screen's delayed result checks
            // run between checks of isFinishing.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return screen.isFinishing();
        });
    }
}
