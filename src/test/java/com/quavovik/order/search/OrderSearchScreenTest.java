package com.quavovik.order.search;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.drakeet.multitype.MultiTypeAdapter;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderOneBean;
import com.quavovik.order.compose.all.OrderAllFragment;
import com.quavovik.order.index.OrderIndexActivity;
import com.quavovik.order.search.filter.OrderFilterSourceActivity;
import com.quavovik.order.search.index.OrderSearchActivity;
import config.ApiConfig;
import network.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The order search (OrderSearchActivity) as the order centre opens it from its search bar, and the source filter
 * (OrderFilterSourceActivity) as the search opens it from a warehouse field: what the user picks there goes back to the
 * order centre, whose next list holds only the matching orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchScreenTest {
    private StubBackend backend;
    private OrderIndexActivity index;
    private RecyclerView orders;
    private ShadowActivity.IntentForResult searchRequest;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the order centre with the four orders listed, then its search. */
    private OrderSearchActivity openSearch() throws Exception {
        index = (OrderIndexActivity) AppStart.start(AppStart.intentFor("/order/Activity"));
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderAllFragment) orders = f.requireView().findViewById(R.id.order_compose_rlv);
        }
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 12);
        index.findViewById(R.id.order_index_search).performClick();
        searchRequest = Shadows.shadowOf(index).getNextStartedActivityForResult();
        OrderSearchActivity search = (OrderSearchActivity) AppStart.start(searchRequest.intent);
        await(() -> !search.getViewModel().getListByCategory(1).isEmpty());
        return search;
    }

    /** Confirms the search and hands its result to the order centre; returns the trade the list then starts with. */
    private long confirm(OrderSearchActivity search, int trades) {
        search.findViewById(R.id.order_search_bottom_ok).performClick();
        ShadowActivity result = Shadows.shadowOf(search);
        Shadows.shadowOf(index).receiveResult(searchRequest.intent, result.getResultCode(), result.getResultIntent());
        await(() -> orders.getAdapter().getItemCount() == 3 * trades);
        return ((OrderOneBean) ((MultiTypeAdapter) orders.getAdapter()).getItems().get(0)).getTid();
    }

    private static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aChosenOrderTypeNarrowsTheOrderCentre() throws Exception {
        OrderSearchActivity search = openSearch();
        search.findViewById(R.id.order_search_type_select_view).performClick();
        Dialog sheet = AppStart.dialog();
        RecyclerView options = sheet.findViewById(R.id.order_dialog_select_rlv);
        await(() -> options.getChildCount() == 3);
        assertEquals("普通订单", label(options.getChildAt(1), R.id.adapter_order_search_select_tv));
        assertEquals("大宗订单", label(options.getChildAt(2), R.id.adapter_order_search_select_tv));

        options.getChildAt(2).performClick();
        sheet.findViewById(R.id.order_dialog_select_ok_btn).performClick();
        assertEquals("大宗订单", label(search.getWindow().getDecorView(), R.id.order_search_type_select_type));
        assertEquals(80002L, confirm(search, 1));
    }

    @Test
    public void aWarehouseFromTheSourceFilterNarrowsTheOrderCentre() throws Exception {
        OrderSearchActivity search = openSearch();
        search.findViewById(R.id.order_search_store_booking_et).performClick();
        ShadowActivity.IntentForResult filterRequest = Shadows.shadowOf(search).getNextStartedActivityForResult();
        assertEquals("booking", filterRequest.intent.getStringExtra("flag"));
        OrderFilterSourceActivity filter = (OrderFilterSourceActivity) AppStart.start(filterRequest.intent);
        // The warehouses of the user's orders are cached, then the input gets its start text.
        await(() -> !filter.getViewModel().getInitialized());
        AppStart.settle();

        ((EditText) filter.findViewById(R.id.order_filter_source_et)).setText("杭");
        RecyclerView found = filter.findViewById(R.id.order_filter_source_rv);
        await(() -> found.getChildCount() == 1);
        assertEquals("杭州仓", label(found.getChildAt(0), R.id.adapter_order_good_source_name));
        found.getChildAt(0).performClick();

        ShadowActivity picked = Shadows.shadowOf(filter);
        Shadows.shadowOf(search).receiveResult(filterRequest.intent, picked.getResultCode(), picked.getResultIntent());
        assertEquals("杭州仓", ((EditText) search.findViewById(R.id.order_search_store_booking_et)).getText().toString());
        assertEquals(80001L, confirm(search, 1));
    }

    /** The keyword (goods name or order number) typed in the search narrows the order centre. */
    @Test
    public void theKeywordNarrowsTheOrderCentre() throws Exception {
        OrderSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.order_search_keyword_word_et)).setText("跑鞋");
        assertEquals(80001L, confirm(search, 2));
    }

    /** The goods number, as the source filter hands it back to the search, narrows the order centre. */
    @Test
    public void theGoodsNumberNarrowsTheOrderCentre() throws Exception {
        OrderSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.order_search_keyword_goodsno_et)).setText("S2002");
        assertEquals(660002L, confirm(search, 1));
    }
}
