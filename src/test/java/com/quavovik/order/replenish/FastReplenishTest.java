/*
 * Opens the quick-replenish screen through AppStart against the stub's seeded orders and reads its
 * paged rows. rows() reads what the PagingDataAdapter has loaded, which can run ahead of the views
 * drawn, so the tests await both counts before tapping. Taps open other screens only as recorded
 * intents. aReplenishGoodsGoesIntoTheCart starts each recorded intent with AppStart to carry on
 * through the goods detail and the order sheet. It then checks the stub's carts table.
 */
package com.quavovik.order.replenish;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.order.R;
import com.quavovik.goods.common.detail.GoodsActivity;
import com.quavovik.goods.common.order.GoodsOrderActivity;
import com.quavovik.goods.views.SizeListLayout;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.order.bean.FastReplenishBean;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.List;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * Quick replenish (/order/FastReplenish, opened from a fitment block with its "fitmentPrams"): the goods of the
 * user's orders, newest first, drawn as rows (a tapped one opens the goods to order it again); "restocked only" keeps
 * those in stock (轻量跑鞋 S2001, 缓震跑鞋 S2002).
 */
@RunWith(RobolectricTestRunner.class)
public class FastReplenishTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        // The startup provider is created before any test calls AppStart.start.
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static List<FastReplenishBean> rows(RecyclerView list) {
        // snapshot() copies the items loaded so far, without placeholders, so it can be read while
        // paging goes on.
        return ((PagingDataAdapter<FastReplenishBean, ?>) list.getAdapter()).snapshot().getItems();
    }

    @Test
    public void listsTheOrderedGoodsAndFiltersTheRestocked() throws Exception {
        // The fitment params extra is an empty JSON object.
        Intent intent = AppStart.intentFor("/order/FastReplenish").putExtra("fitmentPrams", "{}");
        FastReplenishActivity screen = (FastReplenishActivity) AppStart.start(intent);

        RecyclerView list = screen.findViewById(R.id.fast_replenish_filter_rlv);
        // Both the loaded items and the drawn children must reach four, since the tap below needs
        // a view at index 0.
        await(() -> rows(list).size() == 4 && list.getChildCount() == 4);
        assertEquals("轻量跑鞋", rows(list).get(0).getTitle());
        assertEquals("B7001", rows(list).get(1).getGoodsNo());
        // The rows are drawn, and a tapped goods opens its detail to be added again.
        assertEquals("轻量跑鞋", ((TextView) list.getChildAt(0).findViewById(R.id.adapter_fast_replenish_name)).getText().toString());
        list.getChildAt(0).performClick();
        Intent goods = Shadows.shadowOf(screen).getNextStartedActivity();
        // The goods intent carries a JSON string extra whose goods_no is the tapped row's.
        assertEquals("S2001", new JSONObject(goods.getStringExtra("json_params")).getString("goods_no"));

        // The restocked filter reloads the list; the await holds until exactly the two in-stock
        // goods are listed, in order.
        screen.findViewById(R.id.fast_replenish_filter_replenished).performClick();
        await(() -> rows(list).size() == 2 && "S2001".equals(rows(list).get(0).getGoodsNo()) && "S2002".equals(rows(list).get(1).getGoodsNo()));
        screen.finish();
    }

    /** Each row reads the piece price its goods were sold at, without the order's post fee. */
    @Test
    public void aRowReadsThePriceSold() throws Exception {
        FastReplenishActivity screen = (FastReplenishActivity) AppStart.start(AppStart.intentFor("/order/FastReplenish").putExtra("fitmentPrams", "{}"));
        RecyclerView list = screen.findViewById(R.id.fast_replenish_filter_rlv);
        await(() -> list.getChildCount() == 4);
        String[] prices = new String[4];
        for (int i = 0; i < 4; i++) prices[i] = ((TextView) list.getChildAt(i).findViewById(R.id.adapter_fast_replenish_price)).getText().toString();
        // Each price reads with a ¥ sign and two decimals, in row order.
        assertEquals(List.of("¥299.00", "¥155.40", "¥489.30", "¥103.20"), List.of(prices));
        screen.finish();
    }

    /** The time filter highlights the option tapped (3天内), not another. */
    @Test
    public void theTimeFilterHighlightsTheTappedOption() throws Exception {
        FastReplenishActivity screen = (FastReplenishActivity) AppStart.start(AppStart.intentFor("/order/FastReplenish").putExtra("fitmentPrams", "{}"));
        screen.findViewById(R.id.fast_replenish_filter_time).performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        TextView days3 = app.getLatestPopupWindow().getContentView().findViewById(R.id.pop_replenish_time_3);
        days3.performClick();
        // The tapped option's text takes the primary colour.
        assertEquals(ContextCompat.getColor(screen, R.color.resource_color_primary), days3.getCurrentTextColor());
        screen.finish();
    }

    /** A replenish goods opens its detail (the goods route), whose warehouse's 购买 sheet puts a size into the cart. */
    @Test
    public void aReplenishGoodsGoesIntoTheCart() throws Exception {
        // The goods detail and order sheet request through the coroutine HttpClient, so it is
        // pointed at the stub as well.
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        // Login flags are stored before any screen opens, so the goods screens read them from the
        // start.
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        KvStore.getInstance().getStore().putBoolean("appUserCUser", false);
        FastReplenishActivity screen = (FastReplenishActivity) AppStart.start(AppStart.intentFor("/order/FastReplenish").putExtra("fitmentPrams", "{}"));
        RecyclerView list = screen.findViewById(R.id.fast_replenish_filter_rlv);
        await(() -> list.getChildCount() == 4);
        // In this list the third row is S2002, and that row is tapped next.
        assertEquals("S2002", rows(list).get(2).getGoodsNo());
        list.getChildAt(2).performClick();

        // getNextStartedActivity only records the intent, so AppStart.start is needed to get a
        // live GoodsActivity.
        GoodsActivity detail = (GoodsActivity) AppStart.start(Shadows.shadowOf(screen).getNextStartedActivity());
        RecyclerView[] stores = {null};
        await(() -> (stores[0] = detail.findViewById(com.quavovik.goods.R.id.goods_detail_store_rlv)) != null && stores[0].getChildCount() > 0);
        stores[0].getChildAt(0).findViewById(com.quavovik.goods.R.id.adapter_goods_store_buy).performClick();
        // The buy tap is likewise only recorded, so the sheet is started from the intent the
        // detail fired.
        GoodsOrderActivity sheet = (GoodsOrderActivity) AppStart.start(Shadows.shadowOf(detail).getNextStartedActivity());
        SizeListLayout sizes = sheet.findViewById(com.quavovik.goods.R.id.goods_order_sll);
        sizes.getChildAt(0).findViewById(com.quavovik.goods.R.id.adapter_goods_storage_add).performClick();
        sheet.findViewById(com.quavovik.goods.R.id.goods_order_cart_bt).performClick();
        // Passes once the stub's carts table holds a row for user 10001 and item S2002; userId
        // goes through String.valueOf, so a number or a string both match.
        await(() -> backend.store.table("carts").stream().anyMatch(row -> "10001".equals(String.valueOf(row.get("userId"))) && "S2002".equals(row.get("itemNo"))));
    }
}
