/*
 * Drives GoodsPasswordActivity through Robolectric against a StubBackend that is started before
 * each test and stopped after it. The activity is opened with a WalletMergeBean for one order and
 * option type 0. The test types the password into the binding, confirms, and pumps the main looper
 * until the activity starts another screen. It then checks that the next screen is
 * GoodsSuccessActivity and that the back end marked the order's trade row paid.
 */
package com.quavovik.goods.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.goods.success.GoodsSuccessActivity;
import config.ApiConfig;
import network.RetrofitClient;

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
 * Pay-password job on the legacy screen: GoodsPasswordActivity (the route /goods/PassWord opens its fuller copy,
 * PwdPayActivity), opened with the merge of the user's pending orders as its callers open it, pays them with the
 * wallet balance on the stand-in back end and goes on to the payment success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPasswordJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // The back end must be up before RetrofitClient is pointed at ApiConfig.BASE_URL, and
        // user_id 10001 is the user the payment is made under.
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void balancePaymentOpensTheSuccessScreen() throws Exception {
        WalletMergeBean merge = new WalletMergeBean();
        merge.setFromSource(0);
        merge.setIdStr("DD2026121601");
        // The total of 320.0 is below the balance of 1280.5, so the wallet can cover the order.
        merge.setTotalPrice(320.0);
        merge.setBalance(1280.5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsPasswordActivity.class)
                .putExtra("WalletMergeBean", merge).putExtra("optionType", 0);
        ActivityController<GoodsPasswordActivity> controller = Robolectric.buildActivity(GoodsPasswordActivity.class, intent).setup();
        GoodsPasswordActivity activity = controller.get();

        activity.binding.nameEdit.setText("123456");
        activity.binding.confirmButton.performClick();

        Intent next = null;
        // Polls at most 400 times with a 25 ms sleep, about ten seconds in all. Idling the main
        // looper runs the callbacks posted by the network answer, and the loop stops as soon as a
        // started activity is recorded.
        for (int i = 0; i < 400 && next == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) Thread.sleep(25);
        }
        // Null here means no screen was started within the polling window.
        assertNotNull(next);
        assertEquals(GoodsSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("paid", backend.store.find("trades", "orderId", "DD2026121601").get("status"));
    }
}
