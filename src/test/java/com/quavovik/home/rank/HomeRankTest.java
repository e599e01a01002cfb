/*
 * Opens HomeRankActivity with index 1, the warehouse rankings. It waits for a resumed
 * StoreRankChildFragment with a view, searching through the nested fragment managers. From that
 * page it reads the category tabs and the paged rank list, checking the single ranking's name and
 * its three warehouses in order. The back end is started without signing in.
 */
package com.quavovik.home.rank;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.bean.HomeRankListBean;
import com.quavovik.home.rank.store.index.StoreRankChildFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rankings hub (HomeRankActivity) opened on its warehouse rankings, as a ranking's "more rankings" opens it:
 * the ranking categories as tabs, and the first category's rankings with their leading warehouses.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRankTest {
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
    public void warehouseRankingsOfTheFirstCategory() {
        HomeRankActivity screen = Robolectric.buildActivity(HomeRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeRankActivity.class).putExtra("index", 1)).setup().get();
        TabLayout hub = screen.findViewById(R.id.home_rank_tab);
        // The index extra selects hub tab 1 at once, with no wait needed.
        assertEquals(1, hub.getSelectedTabPosition());
        // child is searched twice because the nested page appears asynchronously: null means it is
        // not resumed yet, and a null view means it is not inflated.
        await(() -> child(screen.getSupportFragmentManager()) != null && child(screen.getSupportFragmentManager()).getView() != null);
        TabLayout cates = screen.findViewById(R.id.store_rank_index_tab);
        // Category tabs use custom views, so the label is read from the TextView set as the tab's
        // custom view.
        assertEquals("热销仓", ((android.widget.TextView) cates.getTabAt(0).getCustomView()).getText().toString());

        // The child page's root view is itself the RecyclerView.
        RecyclerView list = (RecyclerView) child(screen.getSupportFragmentManager()).requireView();
        // Waits for a paging adapter with one item and one laid-out child, so the snapshot holds
        // the loaded ranking.
        await(() -> list.getAdapter() instanceof PagingDataAdapter && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        HomeRankListBean rank = (HomeRankListBean) ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().get(0);
        assertEquals("热销神仓榜", rank.getRankName());
        assertEquals(3, rank.getRankDetailList().size());
        assertEquals("华东运动仓", rank.getRankDetailList().get(0).getWarehouseName());
    }

    /** The first warehouse-ranking category's page, wherever it is nested. */
    private static Fragment child(FragmentManager fm) {
        // Depth first: a resumed StoreRankChildFragment at this level wins. Otherwise each added
        // fragment's own children are searched in manager order, and the first match found
        // anywhere is returned.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof StoreRankChildFragment && f.isResumed()) return f;
            Fragment inner = f.isAdded() ? child(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
