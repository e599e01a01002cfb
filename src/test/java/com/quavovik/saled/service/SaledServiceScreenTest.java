/*
 * Follows an after-sale application from OrderDetailActivity to SaledServiceActivity and on to
 * SaledDetailActivity, using AppStart and the intents recorded by Robolectric's shadows. The order
 * detail offers 申请售后 only once the order's earlier request is set to status 7. A bulk order goes
 * straight to the service screen with its fixed cause. A common order, made by copying order 70002
 * as 70006 with shop "普通订单", first picks a cause on a sheet, and what the service screen then
 * shows depends on that cause. The last test checks SaledServiceImageAdapter alone: its insert and
 * remove notifications must always add up to getItemCount.
 */
package com.quavovik.saled.service;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavovik.order.detail.OrderDetailActivity;
import com.quavovik.saled.R;
import com.quavovik.saled.detail.SaledDetailActivity;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Applying for after-sale (/saled/Service) as the order detail opens it: the shipped order whose earlier request was
 * revoked offers 申请售后; its cause (a bulk order's fixed 质量问题退货) and the description typed on the service screen
 * become the order's new request, and the screen goes on to that request's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SaledServiceScreenTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        // The startup provider is made in setup, so every test can start screens through AppStart.
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theCauseAndDescriptionBecomeTheOrdersRequest() throws Exception {
        // The existing request for 70002 is set to status 7, the revoked state, before the order
        // detail reads it.
        backend.store.find("saleQuestions", "orderId", 70002L).put("status", 7);
        OrderDetailActivity detail = (OrderDetailActivity) AppStart.start(AppStart.intentFor("/order/Detail").putExtra("orderId", "70002"));
        TextView apply = detail.findViewById(R.id.order_detail_apply_saled_tv);
        await(() -> "申请售后".equals(apply.getText().toString()));
        // A bulk order applies with the fixed cause, without the cause sheet.
        detail.findViewById(R.id.order_detail_apply_saled).performClick();

        // The order detail starts the service screen through the application, so the intent is
        // read from the application's shadow.
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SaledServiceActivity screen = (SaledServiceActivity) AppStart.start(service);
        assertEquals("质量问题退货", ((TextView) screen.findViewById(R.id.saled_service_cause_tv)).getText().toString());
        assertEquals("训练短袖", ((TextView) screen.findViewById(R.id.saled_service_goods_name)).getText().toString());
        ((EditText) screen.findViewById(R.id.saled_service_et)).setText("鞋底开胶");
        screen.findViewById(R.id.saled_service_commit).performClick();

        await(screen::isFinishing);
        Map<String, Object> request = backend.store.find("saleQuestions", "orderId", 70002L);
        // Status 1 is the processing type that SaledListTest's first tab lists.
        assertEquals(1, ((Number) request.get("status")).intValue());
        assertEquals("质量问题退货", request.get("problemType"));
        assertEquals("鞋底开胶", request.get("remark"));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SaledDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("70002", next.getStringExtra("orderID"));
        // The new request's detail shows when it was applied for (申请时间).
        SaledDetailActivity requested = (SaledDetailActivity) AppStart.start(next);
        TextView time = requested.findViewById(R.id.saled_detail_order_time);
        // The time is awaited until it has the form of a four-digit year followed by two-digit
        // month, day, hour, minute and second.
        await(() -> time.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    /**
     * A common order asks for the cause first (the cause sheet); a cause without photos (无理由退货) hides the photo
     * grid of the service screen.
     */
    @Test
    public void aCommonOrderPicksItsCauseFirst() throws Exception {
        // The order row is copied rather than edited, so order 70002 stays unchanged while 70006
        // becomes a common order.
        Map<String, Object> shipped = new LinkedHashMap<>(backend.store.find("orders", "order_id", 70002L));
        shipped.put("order_id", 70006L);
        shipped.put("shop", "普通订单");
        backend.store.table("orders").add(shipped);
        OrderDetailActivity detail = (OrderDetailActivity) AppStart.start(AppStart.intentFor("/order/Detail").putExtra("orderId", "70006"));
        TextView apply = detail.findViewById(R.id.order_detail_apply_saled_tv);
        await(() -> "申请售后".equals(apply.getText().toString()));
        detail.findViewById(R.id.order_detail_apply_saled).performClick();
        // For a common order the click opens the cause sheet, which AppStart.dialog() returns.
        Dialog causes = AppStart.dialog();
        causes.findViewById(R.id.sheet_apply_cause_return).performClick();
        causes.findViewById(R.id.sheet_apply_next).performClick();

        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The default is true, so this passes only if "isBulkOrder" was put and is false.
        assertEquals(false, service.getBooleanExtra("isBulkOrder", true));
        SaledServiceActivity screen = (SaledServiceActivity) AppStart.start(service);
        assertEquals("无理由退货", ((TextView) screen.findViewById(R.id.saled_service_cause_tv)).getText().toString());
        // This cause's service screen hides the photo grid entirely (GONE).
        assertEquals(View.GONE, screen.findViewById(R.id.saled_service_rlv).getVisibility());
    }

    /** A cause tapped on the reopened sheet and then closed away is not applied for: the confirmed cause stays. */
    @Test
    public void aClosedCauseSheetKeepsTheConfirmedCause() throws Exception {
        Map<String, Object> shipped = new LinkedHashMap<>(backend.store.find("orders", "order_id", 70002L));
        shipped.put("order_id", 70006L);
        shipped.put("shop", "普通订单");
        backend.store.table("orders").add(shipped);
        OrderDetailActivity detail = (OrderDetailActivity) AppStart.start(AppStart.intentFor("/order/Detail").putExtra("orderId", "70006"));
        TextView apply = detail.findViewById(R.id.order_detail_apply_saled_tv);
        await(() -> "申请售后".equals(apply.getText().toString()));
        detail.findViewById(R.id.order_detail_apply_saled).performClick();
        Dialog causes = AppStart.dialog();
        causes.findViewById(R.id.sheet_apply_cause_return).performClick();
        causes.findViewById(R.id.sheet_apply_next).performClick();
        SaledServiceActivity screen = (SaledServiceActivity) AppStart.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Tapping the cause label on the service screen reopens the cause sheet.
        screen.findViewById(R.id.saled_service_cause_tv).performClick();
        Dialog sheet = AppStart.dialog();
        sheet.findViewById(R.id.sheet_apply_problem_return).performClick();
        // The sheet is closed without "next", so the cause tapped on it must not replace the
        // confirmed one.
        sheet.findViewById(R.id.sheet_apply_saled_close).performClick();
        assertEquals("无理由退货", ((TextView) screen.findViewById(R.id.saled_service_cause_tv)).getText().toString());
        ((EditText) screen.findViewById(R.id.saled_service_et)).setText("尺码不合适");
        screen.findViewById(R.id.saled_service_commit).performClick();

        await(screen::isFinishing);
        // The stored request carries the cause confirmed on the first sheet.
        assertEquals("无理由退货", backend.store.find("saleQuestions", "orderId", 70006L).get("problemType"));
    }

    /** Each deleted photo tells the grid what it lost: the add tile comes back to a full grid and stays in an empty one. */
    @Test
    public void deletingPhotosKeepsTheGridsRowCount() {
        // The adapter is built on its own with a null second argument; no RecyclerView is
        // attached.
        SaledServiceImageAdapter adapter = new SaledServiceImageAdapter(RuntimeEnvironment.getApplication(), null);
        List<LocalMedia> images = new ArrayList<>();
        // Nine images are set and then removed one by one, so the grid goes from full to empty.
        for (int i = 0; i < 9; i++) images.add(new LocalMedia());
        adapter.setImages(images);
        // A one-element array lets the anonymous observer change the count, which a captured local
        // variable could not be.
        int[] rows = {adapter.getItemCount()};
        // Only range inserts and removals are counted; if the adapter reported a change some other
        // way, rows would not move and the assertion below would fail.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rows[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }
        });
        while (!images.isEmpty()) {
            adapter.removeImage(0);
            // After each removal, the count tracked from notifications must equal the adapter's
            // own item count.
            assertEquals(adapter.getItemCount(), rows[0]);
        }
    }
}
