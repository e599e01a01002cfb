/*
 * Runs SaledExpressActivity with Robolectric, with the extras the after-sale detail passes: order
 * "70002", request "90001", and an empty courier name and code. Typing a number makes the screen
 * look up its courier asynchronously. Commit then writes "backExpressNo" and "backDelivery" to the
 * first "saleQuestions" row, sets a result intent carrying "expressCode", and finishes. The second
 * test commits a number with no known courier and still expects the number to be stored and handed
 * back.
 */
package com.quavovik.saled.express;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.saled.R;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The return waybill of an after-sale request (SaledExpressActivity, opened by the after-sale detail with the order,
 * the request and its courier so far): a typed number finds its courier, commit stores both on the request and
 * hands them back to the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SaledExpressTest {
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
    public void findsTheCourierAndStoresTheWaybill() {
        // Empty courier name and code mean the request has no waybill yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaledExpressActivity.class)
                .putExtra("orderId", "70002").putExtra("id", "90001").putExtra("expressName", "").putExtra("expressCode", "");
        SaledExpressActivity screen = Robolectric.buildActivity(SaledExpressActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.saled_express_code_et)).setText("SF1400123456");
        TextView company = screen.findViewById(R.id.saled_express_company_tv);
        // The courier label is filled asynchronously from the typed number, so the test polls for
        // it.
        await(() -> "顺丰速运".equals(company.getText().toString()));
        // Commit is enabled once the number has been matched to a courier.
        assertTrue(screen.findViewById(R.id.saled_express_commit).isEnabled());

        screen.findViewById(R.id.saled_express_commit).performClick();
        await(screen::isFinishing);
        // The first row of "saleQuestions" is taken to be request 90001, the one this screen
        // updates.
        Map<String, Object> request = backend.store.table("saleQuestions").get(0);
        assertEquals("SF1400123456", request.get("backExpressNo"));
        assertEquals("顺丰速运", request.get("backDelivery"));
        // The exact result code and the "expressCode" extra are what the detail receives back.
        assertEquals(139537, Shadows.shadowOf(screen).getResultCode());
        assertEquals("SF1400123456", Shadows.shadowOf(screen).getResultIntent().getStringExtra("expressCode"));
    }

    /** A waybill whose courier is not recognised is still stored, and its number is handed back to the detail. */
    @Test
    public void aWaybillOfAnUnknownCourierIsHandedBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaledExpressActivity.class)
                .putExtra("orderId", "70002").putExtra("id", "90001").putExtra("expressName", "").putExtra("expressCode", "");
        SaledExpressActivity screen = Robolectric.buildActivity(SaledExpressActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.saled_express_code_et)).setText("YD5566778899");
        // Commit is clicked straight away, without waiting for a courier match that never comes.
        screen.findViewById(R.id.saled_express_commit).performClick();
        await(screen::isFinishing);
        // Only the number is checked; no courier name is asserted for an unrecognised waybill.
        assertEquals("YD5566778899", backend.store.table("saleQuestions").get(0).get("backExpressNo"));
        assertEquals("YD5566778899", Shadows.shadowOf(screen).getResultIntent().getStringExtra("expressCode"));
    }
}
