/*
 * Routes to /goods/BulkCartPay with isFromCart set and builds BradaViaActivity from the intent
 * that TheRouter started. It then waits until the address street shows user 10001's default
 * address from the back end. The wait is the only check in the test.
 */
package com.quavovik.goods.bulk.pay;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import android.widget.TextView;
import com.quavovik.goods.R;
import com.quavovik.network.coroutines.HttpClient;
import com.therouter.TheRouter;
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

/** The bulk checkout as the bulk cart's pay opens it (/goods/BulkCartPay): it shows the user's default address. */
@RunWith(RobolectricTestRunner.class)
public class BradaViaJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        // The network-connected flag and user 10001 are set in KvStore before the screen is built.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theCheckoutShowsTheDefaultAddress() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Navigation only records the intent here; the activity is then built by hand from it.
        TheRouter.build("/goods/BulkCartPay").withBoolean("isFromCart", true).navigation();
        BradaViaActivity screen = Robolectric.buildActivity(BradaViaActivity.class, app.getNextStartedActivity()).setup().get();
        TextView street = screen.findViewById(R.id.bulk_cart_pay_address_content);
        // contentEquals matches the characters even when the view holds styled or non-String text.
        TestBackend.await(() -> "文三路 90 号 3 楼".contentEquals(street.getText()));
    }
}
