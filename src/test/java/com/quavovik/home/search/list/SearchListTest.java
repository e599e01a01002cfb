/*
 * Builds SearchListActivity directly with a keyword, and optionally wordFromType 1, against
 * HomeBackend's stub for user 10001. Tab pages are found through shown, which returns the first
 * added, unhidden fragment of the requested class. The grids use BaseQuickAdapter, so each wait
 * first checks the adapter's type and then reads its data list rather than the drawn views. The
 * third test sets the stored appNewGoodsFlag and appKeySearchListLastIndex across two activity
 * instances, and restores both in a finally block.
 */
package com.quavovik.home.search.list;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.home.binding.AdapterPurchasingCaseBinding;
import app.storage2.KvStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchGoodsBean;
import com.quavovik.home.search.all.SearchAllFragment;
import com.quavovik.home.search.store.SearchStoreFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The search results (SearchListActivity) as the home tab's search button opens them with its shading word: the All
 * tab lists the keyword's goods and records the search with its count; the warehouse tab searches the warehouses for
 * the same keyword and draws those found.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchListTest {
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
    public void allTabGoodsThenWarehouseTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class)
                .putExtra("keyword", "跑鞋").putExtra("wordFromType", 1);
        SearchListActivity screen = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        await(() -> shown(screen, SearchAllFragment.class) != null);
        RecyclerView grid = shown(screen, SearchAllFragment.class).requireView().findViewById(R.id.search_all_grv);
        // The loading skeleton's adapter stands in the grid's until the goods come.
        await(() -> grid.getAdapter() instanceof BaseQuickAdapter && grid.getAdapter().getItemCount() > 0);
        List<String> goods = new ArrayList<>();
        for (Object bean : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) goods.add(((SearchGoodsBean) bean).getGoodsNo());
        assertEquals(List.of("S2001", "S2002", "S2004"), goods);
        // The search record appears at the back end after the goods answer, so it is polled for;
        // its total of 3 matches the three goods listed.
        await(() -> home.backend.store.table("searchWordRecords").size() == 1);
        assertEquals(3, home.backend.store.table("searchWordRecords").get(0).get("total"));

        TabLayout tabs = screen.findViewById(R.id.search_list_tab);
        // With the new-goods switch off, tab 1 is the warehouse tab. Selecting it leaves no shown
        // SearchAllFragment, as the final check expects.
        assertEquals("仓位", tabs.getTabAt(1).getText().toString());
        tabs.selectTab(tabs.getTabAt(1));
        await(() -> shown(screen, SearchStoreFragment.class) != null);
        assertEquals("跑鞋", shown(screen, SearchStoreFragment.class).requireArguments().getString("keyword"));
        assertTrue(shown(screen, SearchAllFragment.class) == null);
    }

    @Test
    public void warehouseTabDrawsTheMatchingWarehouses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class).putExtra("keyword", "运动");
        SearchListActivity screen = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        TabLayout tabs = screen.findViewById(R.id.search_list_tab);
        tabs.selectTab(tabs.getTabAt(1));
        await(() -> shown(screen, SearchStoreFragment.class) != null && shown(screen, SearchStoreFragment.class).getView() != null);
        RecyclerView list = shown(screen, SearchStoreFragment.class).requireView().findViewById(R.id.search_store_rlv);
        // A drawn row is needed, not just loaded data, because the binding is taken from row 0's
        // view.
        await(() -> list.getAdapter() instanceof BaseQuickAdapter && list.getChildCount() > 0);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Rows are data-bound, so DataBindingUtil.getBinding returns the row's binding, and
        // through it the name view.
        AdapterPurchasingCaseBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("华东运动仓", row.getAdapterSearchStoreName().getText().toString());
    }

    @Test
    public void lastTabGoneWithTheNewGoodsSwitchOpensTheAllTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class)
                .putExtra("keyword", "跑鞋").putExtra("wordFromType", 1);
        try {
            // With the new-goods switch on, the results end on their third tab, 仓位.
            KvStore.getInstance().getStore().putBoolean("appNewGoodsFlag", true);
            // The first instance is run through pause, stop and destroy, as leaving the screen
            // would, so anything it stores on the way out is in place before the second instance
            // opens.
            ActivityController<SearchListActivity> earlier = Robolectric.buildActivity(SearchListActivity.class, intent).setup();
            TabLayout tabs = earlier.get().findViewById(R.id.search_list_tab);
            tabs.selectTab(tabs.getTabAt(2));
            await(() -> shown(earlier.get(), SearchStoreFragment.class) != null);
            earlier.pause().stop().destroy();

            // The switch is off now: two tabs, and the results open on 全部 with the keyword's goods.
            KvStore.getInstance().getStore().putBoolean("appNewGoodsFlag", false);
            // Only two tabs exist now, so a last index of 2 has no tab to restore, and the All
            // page with the keyword's three goods is expected instead.
            SearchListActivity screen = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
            await(() -> shown(screen, SearchAllFragment.class) != null);
            RecyclerView grid = shown(screen, SearchAllFragment.class).requireView().findViewById(R.id.search_all_grv);
            await(() -> grid.getAdapter() instanceof BaseQuickAdapter && grid.getAdapter().getItemCount() > 0);
            assertEquals(3, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
        } finally {
            // Restoring in finally means a failing assertion cannot leave the switch on, or a last
            // tab stored, for the tests that follow.
            KvStore.getInstance().getStore().putBoolean("appNewGoodsFlag", false);
            KvStore.getInstance().getStore().remove("appKeySearchListLastIndex");
        }
    }

    private static Fragment shown(SearchListActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A page that was switched away from may still be added, so only an unhidden one
            // counts as shown.
            if (tab.isInstance(f) && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
