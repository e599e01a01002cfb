/*
 * Seeds order rows into the stub store and fetches the first merge page with MergeRepository under
 * runBlocking. It hands that page to the screen as an extra and then drives the screen. Every row
 * in these tests shares one user, status, recipient and warehouse, so groups split only by trade
 * id. row() idles the main looper, scrolls and lays the list out before reading a holder. find
 * walks the view tree depth first and returns the first match.
 */
package com.quavovik.order.merge;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderMergeBean;
import config.ApiConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The courier choice for merged orders (MergeTreadActivity, opened by class name with the merge's "orderMergeBean"
 * and "orderIDs"; nothing in the app opens it): one group per trade and warehouse of the orders that share the
 * recipient; a group's courier changes through the picker and its total follows; OK confirms the merge (flag 1).
 */
@RunWith(RobolectricTestRunner.class)
public class MergeTreadTest {
    /**
     * JSON array that maps trade 91001 to two comma-separated order ids; it is sent in the page
     * request and must come back unchanged in the result intent.
     */
    private static final String ORDER_IDS = "[{\"91001\":\"90101,90102\"}]";
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        // This screen's requests go through the coroutine HttpClient, so it is pointed at the stub
        // instead of RetrofitClient.
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void changesAGroupsCourierAndConfirmsTheMerge() throws Exception {
        // Orders 90101 and 90102 share trade 91001 and order 90103 has trade 91002, which gives
        // two groups.
        order(90101, 91001, "RS-3301", "训练T恤", 100.0, 12.0);
        order(90102, 91001, "RS-3302", "运动短裤", 60.0, 0.0);
        order(90103, 91002, "RS-3303", "跑步袜", 20.0, 12.0);
        Intent intent = AppStart.intentFor(MergeTreadActivity.class.getName())
                .putExtra("orderMergeBean", firstPage()).putExtra("orderIDs", ORDER_IDS);
        MergeTreadActivity screen = (MergeTreadActivity) AppStart.start(intent);
        RecyclerView list = screen.findViewById(R.id.merge_tread_list);
        // Group one has a header, two goods and a tail (4 rows); group two has a header, one goods
        // and a tail (3 rows); 4 + 3 = 7, and group one's tail sits at position 3.
        assertEquals(7, list.getAdapter().getItemCount());   // two groups: header, goods..., tail
        assertEquals("物流：顺丰速运", text(row(list, 0), R.id.merge_tread_express));
        // Goods 100.0 + 60.0 plus the group's post fees 12.0 + 0.0 make 172.0 across 2 pieces.
        assertEquals("共2件 合计：¥172.0", text(row(list, 3), R.id.merge_tail_total));

        row(list, 0).findViewById(R.id.merge_tread_express).performClick();
        // the loading dialog shows first, until the couriers come back
        await(() -> AppStart.dialog() != null && find(AppStart.dialog().getWindow().getDecorView(), NumberPicker.class, null) != null);
        View picker = AppStart.dialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, null)).setValue(1);
        find(picker, TextView.class, "确定").performClick();
        await(() -> "物流：中通快递".equals(text(row(list, 0), R.id.merge_tread_express)));
        // The goods still sum to 160.0, so the drop from 172.0 to 168.0 means the new courier's
        // postage is 8.0 instead of 12.0.
        assertEquals("共2件 合计：¥168.0", text(row(list, 3), R.id.merge_tail_total));

        screen.findViewById(R.id.merge_tread_ok).performClick();
        // OK opens a confirm dialog; only its 确定 sets the result code and the result intent read
        // below.
        Dialog confirm = AppStart.dialog();
        find(confirm.getWindow().getDecorView(), TextView.class, "确定").performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(539297825, shadow.getResultCode());
        // The result carries merge flag 1 and returns the orderIDs the screen was opened with.
        assertEquals(1, shadow.getResultIntent().getIntExtra("mergeTradeFlag", 0));
        assertEquals(ORDER_IDS, shadow.getResultIntent().getStringExtra("orderIDs"));
    }

    /** 17 groups: the first 15 come with the merge, loading more appends the last page's two, then the end is reached. */
    @Test
    public void loadsTheLastPageOfGroupsThenEnds() throws Exception {
        // Each order gets its own trade id 91001 to 91017, so the 17 orders form 17 groups of
        // three rows each.
        for (int i = 0; i < 17; i++) {
            order(90101 + i, 91001 + i, "RS-" + (3301 + i), "训练T恤", 100.0, 12.0);
        }
        Intent intent = AppStart.intentFor(MergeTreadActivity.class.getName())
                .putExtra("orderMergeBean", firstPage()).putExtra("orderIDs", ORDER_IDS);
        MergeTreadActivity screen = (MergeTreadActivity) AppStart.start(intent);
        RecyclerView list = screen.findViewById(R.id.merge_tread_list);
        // The first page holds 15 groups of header, goods and tail: 15 × 3 = 45 rows.
        assertEquals(45, list.getAdapter().getItemCount());

        screen.getViewModel().fetchOrderChanges();
        // The next page adds the last two groups: 45 + 6 = 51. Group 17 takes rows 48 to 50, so
        // its goods row RS-3317 is at 49.
        await(() -> list.getAdapter().getItemCount() == 51);
        assertEquals("RS-3317", text(row(list, 49), R.id.merge_goods_no));
        assertEquals(false, screen.getViewModel().getEndReached());

        // A further fetch brings no groups, so endReached turns true and the row count stays at
        // 51.
        screen.getViewModel().fetchOrderChanges();
        await(() -> screen.getViewModel().getEndReached());
        assertEquals(51, list.getAdapter().getItemCount());
    }

    /** The merge's first page of groups, as mergePostage.do answers it. */
    private static OrderMergeBean firstPage() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", "10001");
        map.put("mergeTradeFlag", 0);
        map.put("orderIDs", ORDER_IDS);
        map.put("type", "change");
        map.put("page", 1);
        OrderMergeBean[] page = new OrderMergeBean[1];
        // runBlocking runs the suspending loadOrderChanges on the test thread. The error callback
        // throws, so a failed request fails the test, and the success callback keeps the bean and
        // returns Unit.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new MergeRepository().loadOrderChanges(map,
                error -> { throw new AssertionError(error); }, bean -> { page[0] = bean; return Unit.INSTANCE; }, c));
        return page[0];
    }

    private static View row(RecyclerView list, int position) {
        // Idles first, so pending adapter updates are applied before scrolling.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, hence
        // the scroll and the 480 by 1600 layout before it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The first view under [v] of [type] (with [text], if given). */
    private static View find(View v, Class<?> type, String text) {
        // The cast to TextView runs only when text is given, so callers pass text only with a
        // TextView type.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Adds a row to the stub's orders table; only id, trade, goods, price and post fee vary
     * between calls.
     */
    private void order(long id, long tid, String goodsNo, String name, double price, double postFee) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("order_id", id);
        row.put("tid", tid);
        row.put("userId", 10001L);
        row.put("status", 0L);
        row.put("goods_no", goodsNo);
        row.put("product_name", name);
        row.put("pic_url", "");
        row.put("pay_price", price);
        row.put("post_fee", postFee);
        row.put("name", "王五");
        row.put("mobile", "13800000009");
        row.put("province", "浙江省");
        row.put("city", "杭州市");
        row.put("area", "滨江区");
        row.put("address", "浙江省杭州市滨江区江南大道8号");
        row.put("m_warehouse_id", 101L);
        row.put("m_warehouse_name", "华东运动仓");
        row.put("m_delivery", "顺丰速运");
        backend.store.table("orders").add(row);
    }
}
