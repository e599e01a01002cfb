/*
 * Opens the rankings hub through the router and checks that the route resolves to
 * HomeRankActivity. It then waits until the first goods-ranking category page is resumed and has a
 * view, and reads the category tab bar. Last, it polls that page's paged list until it holds
 * exactly one ranking drawn as one row, and inspects the adapter's snapshot of loaded items rather
 * than the views.
 */
package com.quavovik.home.rank.goods.index;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.bean.HomeRankListBean;
import com.quavovik.home.rank.HomeRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rankings hub as the router opens it (/home/goodsRankIndex), on its goods rankings: the goods ranking
 * categories as tabs, and the first category's rankings with their best-selling goods first.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsRankTest {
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
    public void goodsRankingsOfTheFirstCategory() throws Exception {
        Activity page = AppStart.start(AppStart.intentFor("/home/goodsRankIndex"));
        assertTrue(page instanceof HomeRankActivity);
        HomeRankActivity screen = (HomeRankActivity) page;
        await(() -> child(screen.getSupportFragmentManager()) != null && child(screen.getSupportFragmentManager()).getView() != null);
        TabLayout cates = screen.findViewById(R.id.goods_rank_index_tab);
        assertEquals("鞋类", cates.getTabAt(0).getText().toString());

        RecyclerView list = (RecyclerView) child(screen.getSupportFragmentManager()).requireView();
        // The paged adapter may replace whatever adapter the list starts with, so its type is
        // checked first. snapshot() then returns the items the PagingDataAdapter has loaded so
        // far, and index 0 is the ranking drawn as row 0.
        await(() -> list.getAdapter() instanceof PagingDataAdapter && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        HomeRankListBean rank = (HomeRankListBean) ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().get(0);
        assertEquals("跑鞋热销榜", rank.getRankName());
        assertEquals(3, rank.getRankDetailList().size());
        assertEquals("S2001", rank.getRankDetailList().get(0).getGoodsNo());
        assertEquals("S2002", rank.getRankDetailList().get(1).getGoodsNo());
    }

    /** The first goods-ranking category's page, wherever it is nested. */
    private static GoodsRankChildFragment child(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GoodsRankChildFragment && f.isResumed()) return (GoodsRankChildFragment) f;
            // The search recurses into each added fragment's child manager, since the category
            // page may sit inside another fragment. getChildFragmentManager is only reached for
            // fragments that are added.
            GoodsRankChildFragment inner = f.isAdded() ? child(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
