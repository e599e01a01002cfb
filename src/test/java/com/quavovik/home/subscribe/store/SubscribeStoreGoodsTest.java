/*
 * Opens a warehouse's home screen through the router with `warehouseId` 102 or 103 and reads the
 * goods in its tabs. The `goods` helper polls the fragment manager for a fragment of the requested
 * class, searches that fragment's view tree for a RecyclerView with a paging adapter, and returns
 * the adapter's snapshot once it has items. Tab index 1 holds the new-goods fragment and index 2
 * the lowest-discount fragment. On the lowest-discount tab, clicking the discount sort changes
 * which goods comes first.
 */
package com.quavovik.home.subscribe.store;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.bean.SubscribeGoodsBean;
import com.quavovik.home.subscribe.all.SubscribeAllFragment;
import com.quavovik.home.subscribe.lowest.SubscribeLowestFragment;
import com.quavovik.home.subscribe.update.SubscribeUpdateFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A warehouse's home as the router opens it (/home/storageIndex with warehouseId): the all tab lists the
 * warehouse's goods, the new tab the goods by listing day, newest first, each day under its date; the lowest-discount
 * tab's discount sort puts the deepest discount first.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeStoreGoodsTest {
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
    public void listsTheWarehouseGoods() throws Exception {
        // `AppStart.intentFor` resolves the route, and the activity's class is then checked, so a
        // route that opens a different screen fails here.
        Activity page = AppStart.start(AppStart.intentFor("/home/storageIndex").putExtra("warehouseId", 102L));
        assertTrue(page instanceof SubscribeStoreActivity);
        SubscribeStoreActivity store = (SubscribeStoreActivity) page;
        List<?> all = goods(store, SubscribeAllFragment.class);
        assertEquals(2, all.size());
        assertEquals("S2002", ((SubscribeGoodsBean) all.get(0)).getGoodsNo());
        assertEquals("S2004", ((SubscribeGoodsBean) all.get(1)).getGoodsNo());

        TabLayout tabs = store.findViewById(com.quavovik.home.R.id.subscribe_store_tab);
        // The tabs are added asynchronously, so this waits for all three before selecting one by
        // index.
        await(() -> tabs.getTabCount() == 3);
        tabs.selectTab(tabs.getTabAt(1));
        List<?> newer = goods(store, SubscribeUpdateFragment.class);
        // The four rows mix dates and goods: date rows at 0 and 2, each followed by one goods row,
        // the newer day first.
        assertEquals(4, newer.size());
        assertEquals("2026-12-15", ((SubscribeGoodsBean) newer.get(0)).getDateStr());
        assertEquals("S2002", ((SubscribeGoodsBean) newer.get(1)).getGoodsNo());
        assertEquals("2026-12-10", ((SubscribeGoodsBean) newer.get(2)).getDateStr());
        assertEquals("S2004", ((SubscribeGoodsBean) newer.get(3)).getGoodsNo());
    }

    @Test
    public void theLowestTabSortsByDiscount() throws Exception {
        SubscribeStoreActivity store = (SubscribeStoreActivity) AppStart.start(AppStart.intentFor("/home/storageIndex").putExtra("warehouseId", 102L));
        TabLayout tabs = store.findViewById(com.quavovik.home.R.id.subscribe_store_tab);
        await(() -> tabs.getTabCount() == 3);
        tabs.selectTab(tabs.getTabAt(2));
        // With the default sort S2002 comes first; after the discount sort is clicked the test
        // expects S2004, the deeper discount, to be first.
        assertEquals("S2002", ((SubscribeGoodsBean) goods(store, SubscribeLowestFragment.class).get(0)).getGoodsNo());

        View page = null;
        // The page variable keeps the last `SubscribeLowestFragment` found; the click below
        // assumes that one exists and has its view.
        for (Fragment f : store.getSupportFragmentManager().getFragments()) if (f instanceof SubscribeLowestFragment) page = f.requireView();
        page.findViewById(com.quavovik.home.R.id.subscribe_lowest_discount).performClick();
        // The resort reloads the list, so this polls until the first row changes rather than
        // asserting straight away.
        await(() -> "S2004".equals(((SubscribeGoodsBean) goods(store, SubscribeLowestFragment.class).get(0)).getGoodsNo()));
        // Sorting changes only the order: both goods are still in the list.
        assertEquals(2, goods(store, SubscribeLowestFragment.class).size());
    }

    /** 北方户外仓, which S2002's detail offers, lists it on its all tab. */
    @Test
    public void aWarehouseListsTheGoodsItStocks() throws Exception {
        // Warehouse 103 here is the warehouse named 北方户外仓 in the test's comment.
        SubscribeStoreActivity store = (SubscribeStoreActivity) AppStart.start(AppStart.intentFor("/home/storageIndex").putExtra("warehouseId", 103L));
        assertEquals("S2002", ((SubscribeGoodsBean) goods(store, SubscribeAllFragment.class).get(0)).getGoodsNo());
    }

    /** The goods a tab's list shows once its paged load has come in. */
    private static List<?> goods(SubscribeStoreActivity store, Class<? extends Fragment> tab) {
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : store.getSupportFragmentManager().getFragments()) {
                // `tab.isInstance` matches subclasses as well, and fragments without a view are
                // skipped, so `pagedList` is never given null.
                if (tab.isInstance(f) && f.getView() != null) list[0] = pagedList(f.getView());
            }
            // An empty adapter counts as not loaded yet, so the caller always receives at least
            // one item.
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return ((PagingDataAdapter<?, ?>) list[0].getAdapter()).snapshot().getItems();
    }

    private static RecyclerView pagedList(View view) {
        // Searches the view tree depth first, in child order, and returns the first RecyclerView
        // whose adapter is a `PagingDataAdapter`.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof PagingDataAdapter) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = pagedList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        // Returns null when no such list is found, which makes the caller's `await` keep polling.
        return null;
    }
}
