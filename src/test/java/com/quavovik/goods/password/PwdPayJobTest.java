package com.quavovik.goods.password;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.goods.R;
import com.quavovik.goods.success.GoodsSuccessActivity;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** The pay-password screen opened with the orders to pay: the right password pays them from the balance. */
@RunWith(RobolectricTestRunner.class)
public class PwdPayJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theRightPasswordPaysTheOrders() {
        WalletMergeBean merge = new WalletMergeBean();
        merge.setFromSource(0);
        merge.setIdStr("DD2026121601,DD2026121602");
        merge.setTotalPrice(478.5);
        merge.setBalance(1280.5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PwdPayActivity.class).putExtra("WalletMergeBean", merge);
        PwdPayActivity screen = Robolectric.buildActivity(PwdPayActivity.class, intent).setup().get();
        assertEquals("478.50", ((TextView) screen.findViewById(R.id.pwd_pay_money)).getText().toString());

        ((EditText) screen.findViewById(R.id.pwd_pay_et)).setText("123456");
        screen.findViewById(R.id.pwd_pay_pay).performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        TestBackend.await(screen::isFinishing);
        assertEquals(GoodsSuccessActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals("paid", backend.store.find("trades", "orderId", "DD2026121602").get("status"));
    }
}
