/*
 * Checks SaledDetailActivity, started directly with Robolectric for order "70002", against a
 * StubBackend with RetrofitClient pointed at ApiConfig.BASE_URL. Both tests treat the goods name
 * appearing as the sign that the detail has loaded, and then read fields by id through text(). The
 * first test revokes the request and expects three things: the screen finishes, it restarts itself
 * for the same order, and the back end's "saleQuestions" row has status 7. The second expects the
 * return-address fields to show, and their click to start SaledExpressActivity for a result with
 * request id "90001".
 */
package com.quavovik.saled.detail;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.saled.R;
import com.quavovik.saled.express.SaledExpressActivity;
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

/**
 * The after-sale detail (/saled/Detail, opened with the order id as "orderID", as the order screens and the after-sale
 * list open it): the request's goods, order and state, its message records, and revoking it, which reopens the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SaledDetailTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        // The client is initialised with the application before getInstance() sets the base URL.
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        // The user id is stored as a string under "user_id", the key the after-sale screens read.
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Reads a TextView's current text by id; a missing view or one that is not a TextView would
     * throw here rather than return empty.
     */
    private static String text(SaledDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRequestWithItsRecordsAndRevokesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaledDetailActivity.class).putExtra("orderID", "70002");
        SaledDetailActivity screen = Robolectric.buildActivity(SaledDetailActivity.class, intent).setup().get();

        await(() -> "训练短袖".equals(text(screen, R.id.saled_detail_goods_name)));
        assertEquals("70002", text(screen, R.id.saled_detail_order_code));
        assertEquals("质量问题", text(screen, R.id.saled_detail_order_cause));
        assertEquals("处理中", text(screen, R.id.saled_detail_process_name));
        assertEquals("官方回复:请寄回检测", text(screen, R.id.saled_detail_official_replay));
        RecyclerView records = screen.findViewById(R.id.saled_detail_record_rlv);
        // The adapter is null-checked because the records list gets its adapter only after the
        // load, so the wait would otherwise throw.
        await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2);

        // The revoke is called directly on the screen instead of through a button.
        screen.cancelAfterSale();
        await(screen::isFinishing);
        // The shadow records the started intent, which shows that the screen reopened itself
        // rather than only closing.
        Intent reopened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SaledDetailActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("70002", reopened.getStringExtra("orderID"));
        // Status 7 is the same type that the cancelled tab sends in SaledListTest.
        assertEquals(7, ((Number) backend.store.table("saleQuestions").get(0).get("status")).intValue());
        assertTrue(screen.isFinishing());
    }

    /** A request waiting for the goods' return (status 2) shows the return address and 填写快递单号, which opens the waybill entry. */
    @Test
    public void aReturnWaitingRequestTakesItsWaybill() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaledDetailActivity.class).putExtra("orderID", "70002");
        SaledDetailActivity screen = Robolectric.buildActivity(SaledDetailActivity.class, intent).setup().get();
        await(() -> "训练短袖".equals(text(screen, R.id.saled_detail_goods_name)));
        assertTrue(screen.findViewById(R.id.saled_detail_express_name).isShown());
        assertEquals("浙江省义乌市稠城街道售后仓", text(screen, R.id.saled_detail_express_name));
        assertTrue(screen.findViewById(R.id.saled_detail_express_code).isShown());

        screen.findViewById(R.id.saled_detail_express_code).performClick();
        // Read as a for-result start, because the express screen hands its waybill back through
        // setResult.
        Intent express = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SaledExpressActivity.class.getName(), express.getComponent().getClassName());
        // "90001" is the request id; SaledExpressTest finds that request as the first
        // "saleQuestions" row.
        assertEquals("90001", express.getStringExtra("id"));
    }
}
