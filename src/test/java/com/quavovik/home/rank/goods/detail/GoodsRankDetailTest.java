/*
 * Opens GoodsRankDetailActivity through the app's router, with the same extras a pushed message
 * carries, against HomeBackend's stub data for user 10001. The fragment and its rows appear only
 * after the back end answers, so the test polls until a resumed GoodsRankDetailFragment has drawn
 * at least one row that has its title view.
 */
package com.quavovik.home.rank.goods.detail;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One goods ranking as a pushed message opens it (/home/goodsRankDetail with rankId, rankType and source 2): the first
 * category's goods, most sold first, each row with its place and name.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsRankDetailTest {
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
    public void theFirstCategorysGoodsMostSoldFirst() throws Exception {
        GoodsRankDetailActivity screen = (GoodsRankDetailActivity) AppStart.start(AppStart.intentFor("/home/goodsRankDetail")
                .putExtra("rankId", 7L).putExtra("rankType", 71L).putExtra("source", 2));
        // A one-element array lets the polling lambda hand the found list out, because a lambda
        // can only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The fragment's root view is itself the RecyclerView. Only a resumed page counts,
                // so a category page that is added but not current is passed over.
                if (f instanceof GoodsRankDetailFragment && f.isResumed()) list[0] = (RecyclerView) f.requireView();
            }
            return list[0] != null && list[0].getChildCount() > 0 && list[0].getChildAt(0).findViewById(R.id.goods_rank_detail_item_title) != null;
        });
        assertEquals(2, list[0].getAdapter().getItemCount());
        View first = list[0].getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.goods_rank_detail_item_rank)).getText().toString());
        assertEquals("轻量跑鞋", ((TextView) first.findViewById(R.id.goods_rank_detail_item_title)).getText().toString());
    }
}
