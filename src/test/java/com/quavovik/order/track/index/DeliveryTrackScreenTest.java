/*
 * Each test starts a stub back end, points the coroutine HTTP client at it, stores user 10004 with
 * a connected-network flag, and seeds two orders of that user created a day before now, one with
 * status 20 and one with status 50. The first test opens the /order/Delivery route and waits for
 * the counts and the paged list of the default tab. The second selects tab 1, switches to the
 * by-order view, finds that tab's fragment list and taps its one row to check the intent it
 * starts.
 */
package com.quavovik.order.track.index;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.order.R;
import com.quavovik.order.bean.DeliveryGoodsBean;
import com.quavovik.order.detail.OrderDetailActivity;
import com.quavovik.order.track.fragment.TrackListFragment;
import com.google.android.material.tabs.TabLayout;
import config.ApiConfig;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Shipment tracking as a screen (/order/Delivery, as a push opens it): the counts of the last 7 days and, on the
 * first tab, the goods still waiting for shipment; by order (按订单), the shipped tab draws each trade's shipments, and a
 * tapped one opens its order to follow its track.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTrackScreenTest {
    /**
     * Started fresh in each setup before the orders are seeded, since the order helper writes
     * straight into its store.
     */
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10004");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        order(80301, 20, "TR-4401", "羽毛球拍");   // paid, waiting for shipment
        order(80302, 50, "TR-4402", "网球");       // shipped
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Reads the loaded items from the paging snapshot rather than the drawn views; the cast only
     * holds once a PagingDataAdapter is attached, which is why callers check instanceof first.
     */
    @SuppressWarnings("unchecked")
    private static List<DeliveryGoodsBean> rows(RecyclerView list) {
        return ((PagingDataAdapter<DeliveryGoodsBean, ?>) list.getAdapter()).snapshot().getItems();
    }

    @Test
    public void showsTheCountsAndTheGoodsWaitingForShipment() throws Exception {
        Intent intent = AppStart.intentFor("/order/Delivery");
        DeliveryTrackActivity screen = (DeliveryTrackActivity) AppStart.start(intent);

        TextView total = screen.findViewById(R.id.delivery_track_detail_total_num);
        // Two seeded orders give a total of 2; the unsent count, read without its own wait, is
        // expected to be 1 by then, from the status-20 order alone.
        await(() -> "2".equals(total.getText().toString()));
        assertEquals("1", ((TextView) screen.findViewById(R.id.delivery_track_detail_unsend_num)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.delivery_track_list_rlv);
        // Checks both the adapter type and a non-empty snapshot, since the adapter can be attached
        // before its first page arrives.
        await(() -> list.getAdapter() instanceof PagingDataAdapter && !rows(list).isEmpty());
        assertEquals("羽毛球拍", rows(list).get(0).getProductName());
        assertEquals(1, rows(list).size());
        screen.finish();
    }

    @Test
    public void byOrderListsTheShipmentsAndOpensTheirOrder() throws Exception {
        DeliveryTrackActivity screen = (DeliveryTrackActivity) AppStart.start(AppStart.intentFor("/order/Delivery"));
        ((TabLayout) screen.findViewById(R.id.delivery_track_tab)).getTabAt(1).select();
        screen.findViewById(R.id.delivery_track_bottom_select_order).performClick();

        RecyclerView[] list = new RecyclerView[1];
        // Each poll looks the fragment up again, because it may not exist or have a view yet; it
        // also waits for one drawn child so a row view can be read below.
        await(() -> (list[0] = shippedList(screen)) != null && list[0].getAdapter() instanceof PagingDataAdapter
                && rows(list[0]).size() == 1 && "网球".equals(rows(list[0]).get(0).getProductName()) && list[0].getChildCount() == 1);
        View row = list[0].getChildAt(0);
        // 81302 is the tid the seeding helper derives: order_id 80302 plus 1000.
        assertEquals("交易ID: 81302", ((TextView) row.findViewById(R.id.adapter_delivery_header_trade_id)).getText().toString());
        assertEquals("网球", ((TextView) row.findViewById(R.id.adapter_delivery_header_goods_name)).getText().toString());
        row.findViewById(R.id.adapter_delivery_header_click).performClick();
        Intent detail = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the order_id as a string, not the tid.
        assertEquals("80302", detail.getStringExtra("orderId"));
        screen.finish();
    }

    /**
     * Returns the list of the fragment whose tabIndex argument is 1 and whose view exists, or null
     * while there is none, which the polling wait treats as not ready.
     */
    private static RecyclerView shippedList(DeliveryTrackActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrackListFragment && f.getView() != null && f.requireArguments().getInt("tabIndex") == 1) {
                return f.requireView().findViewById(R.id.delivery_track_list_rlv);
            }
        }
        return null;
    }

    private void order(long id, int status, String goodsNo, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("order_id", id);
        // The tid is always the order id plus 1000, so a test can predict the trade id it shows.
        row.put("tid", id + 1000);
        row.put("userId", 10004L);
        row.put("status", (long) status);
        row.put("subStatus", 0L);
        row.put("goods_no", goodsNo);
        row.put("product_name", name);
        row.put("size1", "M");
        row.put("size2", "");
        // Dated one day before now in yyyy-MM-dd HH:mm:ss, so the rows count as recent on whatever
        // day the test runs.
        row.put("created", LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        backend.store.table("orders").add(row);
    }
}
