/*
 * Builds StoreRankDetailActivity directly with Robolectric, passing the ranking id, ranking type
 * and source extras, and checks what it draws from HomeBackend's stub data for user 10001. Each
 * test waits on the title, tab bar or paged list because the data arrives asynchronously, then
 * reads rows from the PagingDataAdapter's snapshot rather than from views. The first test also
 * clicks a row's subscribe button and compares the stub's subscriptions table before and after.
 * The second edits a warehouse record in the stub store before the activity is built, so the first
 * load already carries the change.
 */
package com.quavovik.home.rank.store.detail;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.bean.StoreRankDetailBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One warehouse ranking (StoreRankDetailActivity, as a pushed message opens it with the ranking and its category):
 * its name, its category tabs, and the ranked warehouses, most subscribed first, marked where the user subscribed;
 * a warehouse's subscribe button changes the subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRankDetailTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void rankingNameTabsAndWarehouses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreRankDetailActivity.class)
                .putExtra("rankId", 1L).putExtra("rankType", 3L).putExtra("source", 2);
        StoreRankDetailActivity screen = Robolectric.buildActivity(StoreRankDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.store_rank_detail_title);
        // contentEquals compares the CharSequence the TextView holds without converting it; the
        // wait ends once the ranking's name has arrived.
        await(() -> "热销神仓榜".contentEquals(title.getText()));
        TabLayout tabs = screen.findViewById(R.id.store_rank_detail_tab);
        // Waiting for exactly one tab and a category fragment with a view makes sure the page
        // exists before its list is looked up.
        await(() -> tabs.getTabCount() == 1 && page(screen) != null);
        assertEquals("跑鞋", tabs.getTabAt(0).getText().toString());

        RecyclerView list = page(screen).requireView().findViewById(R.id.store_rank_detail_list);
        await(() -> list.getAdapter() instanceof PagingDataAdapter && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        List<Integer> subscribed = new ArrayList<>();
        // The snapshot keeps the adapter's order, so names and statuses line up by position;
        // status 1 is the subscribed state the first row's "已订阅" shows.
        for (Object o : ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot()) {
            names.add(((StoreRankDetailBean) o).getWarehouseName());
            subscribed.add(((StoreRankDetailBean) o).getSubscribeStatus());
        }
        assertEquals(List.of("华东运动仓", "华南运动仓", "北方户外仓"), names);
        assertEquals(List.of(1, 1, 0), subscribed);

        // Tapping the leading warehouse's "已订阅" cancels the subscription at the back end and turns the row back.
        long before = home.backend.store.table("subscriptions").size();
        TextView subscribe = list.getChildAt(0).findViewById(R.id.store_rank_item_detail_subscribe);
        assertEquals("已订阅", subscribe.getText().toString());
        subscribe.performClick();
        // The adapter is captured once so the lambda polls the same snapshot. The wait ends when
        // row 0's status has flipped to 0, and only then is the stub's table compared, expecting
        // one row fewer than before.
        PagingDataAdapter<?, ?> rows = (PagingDataAdapter<?, ?>) list.getAdapter();
        await(() -> ((StoreRankDetailBean) rows.snapshot().get(0)).getSubscribeStatus() == 0);
        assertEquals(before - 1, home.backend.store.table("subscriptions").size());
    }

    @Test
    public void warehouseWithFourGoodsShowsThreeOfThem() {
        List<Object> goods = new ArrayList<>();
        for (String no : List.of("S2001", "S2002", "S2003", "S2004")) {
            goods.add(new LinkedHashMap<>(Map.of("goodsNo", no, "picUrl", "", "price", 199L)));
        }
        // Each goods entry is wrapped in a LinkedHashMap because Map.of is immutable, and the
        // stub's records are mutable maps.
        home.backend.store.find("warehouses", "warehouseId", 101).put("goodsModelList", goods);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreRankDetailActivity.class)
                .putExtra("rankId", 1L).putExtra("rankType", 3L).putExtra("source", 2);
        StoreRankDetailActivity screen = Robolectric.buildActivity(StoreRankDetailActivity.class, intent).setup().get();
        await(() -> page(screen) != null);
        RecyclerView list = page(screen).requireView().findViewById(R.id.store_rank_detail_list);
        await(() -> list.getAdapter() instanceof PagingDataAdapter && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals("华东运动仓", ((StoreRankDetailBean) ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().get(0)).getWarehouseName());
        // Inside a row, the goods group reuses the id store_rank_detail_list, so findViewById on
        // the row view finds that inner group. Its three children show that three of the four
        // goods are drawn.
        ViewGroup cells = list.getChildAt(0).findViewById(R.id.store_rank_detail_list);
        assertEquals(3, cells.getChildCount());
    }

    private static Fragment page(StoreRankDetailActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A page counts once its view exists. The first matching StoreRankDetailFragment is
            // returned, or null, which the waits poll for.
            if (f instanceof StoreRankDetailFragment && f.getView() != null) return f;
        }
        return null;
    }
}
