/*
 * Drives the order detail screen through real intents built by AppStart, against the test backend.
 * Each test starts the activity, waits on the views its asynchronous load fills, and then clicks
 * through cancel, logistics or invoice. It checks the result on screen, in the next started
 * intent, or in the backend store. The setup must initialise RetrofitClient before setting its
 * base URL, and must set up the startup provider before any screen is launched.
 */
package com.quavovik.order.detail;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.order.R;
import com.quavovik.invoice.apply.InvoiceApplyActivity;
import com.quavovik.order.express.OrderExpressActivity;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The order detail as a screen (/order/Detail with "orderId", as the invoice detail opens it): the shipped order's
 * goods, state and waybill; tapping the waybill opens its logistics timeline. An unpaid order, opened as the order centre
 * opens it, is cancelled from its detail; the order of an order message (orderId only) shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailScreenTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        // init must come before getInstance, which the next line uses.
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        // Marks the network as connected in the stored flags the screens read.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Reads a TextView's text as a String; it fails if the id is not a TextView on this screen.
     */
    private static String text(OrderDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void cancelsAnUnpaidOrder() throws Exception {
        // The extras match how the order centre opens an unpaid order: goods type 1, list index 0.
        Intent intent = AppStart.intentFor("/order/Detail").putExtra("orderId", "70001").putExtra("goodsType", 1).putExtra("index", 0);
        OrderDetailActivity screen = (OrderDetailActivity) AppStart.start(intent);
        // Waits for the load to show the unpaid status before pressing cancel, so the button acts
        // on a loaded order.
        await(() -> "待付款".equals(text(screen, R.id.order_detail_status_tv)));

        screen.findViewById(R.id.order_detail_cancel_order).performClick();
        // The cancel button opens a confirmation dialog; the newest dialog is that one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        button(confirm.getWindow().getDecorView(), "确认取消").performClick();
        // The screen finishes once the cancel succeeds, so finishing marks the end of the request.
        await(screen::isFinishing);
        // Reads the status as a Number, since the store may hold it in another numeric type;
        // cancelling leaves it at 11.
        assertEquals(11L, ((Number) backend.store.find("orders", "order_id", 70001L).get("status")).longValue());
    }

    @Test
    public void showsTheOrderOfAnOrderMessage() throws Exception {
        // Takes the order id from order message 7301, the way a message opens its order: orderId
        // only, not a bulk order.
        Object orderId = backend.store.find("orderMsgs", "id", 7301L).get("order_id");
        Intent intent = AppStart.intentFor("/order/Detail").putExtra("orderId", String.valueOf(orderId)).putExtra("isBulkOrder", false);
        OrderDetailActivity screen = (OrderDetailActivity) AppStart.start(intent);

        await(() -> "防风外套".equals(text(screen, R.id.order_detail_goods_name)));
        assertEquals("已失败", text(screen, R.id.order_detail_status_tv));
        assertEquals("失败原因：库存不足，发货失败", text(screen, R.id.order_detail_cancel_info_detail));
        screen.finish();
    }

    /** Order 70001 (S2001 at 299.00, post fee 10.00) reads its piece price, 实付款 with the post fee, and 市场价 before the market price its goods' detail shows. */
    @Test
    public void showsThePiecePriceAndWhatWasPaid() throws Exception {
        OrderDetailActivity screen = (OrderDetailActivity) AppStart.start(AppStart.intentFor("/order/Detail").putExtra("orderId", "70001"));
        // The total is filled asynchronously, so the test waits until it is non-empty before
        // reading any price.
        await(() -> !text(screen, R.id.order_detail_order_total).isEmpty());
        assertEquals("¥299.00", text(screen, R.id.order_detail_goods_money));
        // 309.00 is the 299.00 piece price plus the 10.00 post fee.
        assertEquals("309.00", text(screen, R.id.order_detail_order_total));
        assertEquals("市场价", text(screen, R.id.order_detail_order_label3));
        assertEquals("¥599.00", text(screen, R.id.order_detail_order_price));
        screen.finish();
    }

    /** A presale order of two pieces at 349.00 reads that price a piece and its batch's booking warehouse. */
    @Test
    public void showsAPresaleOrderAsBooked() throws Exception {
        // Adds a presale row directly to the store: 2 pieces with 698.0 as the price and 139.6 as
        // the deposit.
        backend.store.table("presaleOrders").add(new LinkedHashMap<>(Map.of("orderId", 885001L, "tradeId", 85001L, "userId", 10001L,
                "goods_no", "P9011", "size", "42", "num", 2L, "price", 698.0, "deposit", 139.6, "status", "deposit")));
        OrderDetailActivity screen = (OrderDetailActivity) AppStart.start(AppStart.intentFor("/order/Detail").putExtra("orderId", "885001"));
        await(() -> !text(screen, R.id.order_detail_goods_money).isEmpty());
        // 698.0 over 2 pieces gives the 349.00 shown per piece.
        assertEquals("¥349.00", text(screen, R.id.order_detail_goods_money));
        assertEquals("华东运动仓", text(screen, R.id.order_detail_order_booking_tv));
        screen.finish();
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals the word; it
     * returns null when there is none.
     */
    private static Button button(View view, String word) {
        // contentEquals compares against any CharSequence, so styled button text still matches.
        if (view instanceof Button && word.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = button(((ViewGroup) view).getChildAt(i), word);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void showsTheOrderAndOpensItsLogistics() throws Exception {
        Intent intent = AppStart.intentFor("/order/Detail").putExtra("orderId", "70002");
        OrderDetailActivity screen = (OrderDetailActivity) AppStart.start(intent);

        await(() -> "训练短袖".equals(text(screen, R.id.order_detail_goods_name)));
        assertEquals("已发货", text(screen, R.id.order_detail_status_tv));
        assertEquals("货运单：ZT7000200001", text(screen, R.id.order_detail_express_info_code));
        assertEquals("已发货：杭州转运中心已到达", text(screen, R.id.order_detail_express_info_detail));

        // Tapping the waybill row starts the logistics screen, and the expected waybill number is
        // passed as expressNo.
        screen.findViewById(R.id.order_detail_express_info_cl).performClick();
        Intent express = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderExpressActivity.class.getName(), express.getComponent().getClassName());
        assertEquals("ZT7000200001", express.getStringExtra("expressNo"));
        screen.finish();
    }

    /** The shipped order offers 申请发票; the form it opens is filled from the order, and its application reaches the back end. */
    @Test
    public void appliesForAnInvoiceFromTheOrder() throws Exception {
        OrderDetailActivity screen = (OrderDetailActivity) AppStart.start(AppStart.intentFor("/order/Detail").putExtra("orderId", "70002"));
        // Waits for both the 申请发票 label and its visibility, since the label can be set before the
        // view is shown.
        await(() -> "申请发票".equals(text(screen, R.id.order_detail_apply_invoice)) && screen.findViewById(R.id.order_detail_apply_invoice).isShown());
        screen.findViewById(R.id.order_detail_apply_invoice).performClick();

        // The invoice form's intent is recorded on the application and is started here by hand.
        InvoiceApplyActivity form = (InvoiceApplyActivity) AppStart.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The goods field is filled from order 70002 as item number and size.
        assertEquals("B7001 XL", ((TextView) form.findViewById(com.quavovik.invoice.R.id.invoice_apply_goods_standards_et)).getText().toString());
        ((TextView) form.findViewById(com.quavovik.invoice.R.id.invoice_apply_head_et)).setText("runner");
        ((TextView) form.findViewById(com.quavovik.invoice.R.id.invoice_apply_goods_money_et)).setText("155.4");
        form.findViewById(com.quavovik.invoice.R.id.invoice_apply_commit_btn).performClick();
        await(form::isFinishing);
        // The committed application is stored under order 70002 with the order's goods name.
        assertEquals("训练短袖", backend.store.find("invoices", "orderId", 70002L).get("proName"));
    }
}
