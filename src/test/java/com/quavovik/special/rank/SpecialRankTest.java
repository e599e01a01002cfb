package com.quavovik.special.rank;

import static org.junit.Assert.assertEquals;

import com.quavovik.special.bean.SpecialRankBnameBean;
import com.quavovik.special.bean.SpecialRankOneBean;

import app.special.SpecialFragmentBinding;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The brand ranking (/Special/Rank): it loads the brands by orders from the stand-in back end, picks the first, and
 * shows that brand's goods by orders, the best three on the podium and the rest in the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialRankTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void ranksTheTopBrandsGoods() {
        SpecialRankActivity activity = Robolectric.buildActivity(SpecialRankActivity.class).setup().get();
        TestBackend.await(() -> activity.topCategoryAdapter.getData().size() == 3);
        assertEquals("锐跑", ((SpecialRankBnameBean) activity.brandList.get(0)).getBrandName());
        assertEquals("缓震跑鞋", activity.topCategoryAdapter.getData().get(0).getName());
        assertEquals(1, activity.goodsAdapter.getData().size());
        assertEquals("速干T恤", ((SpecialRankOneBean) activity.goodsAdapter.getData().get(0)).getName());
        assertEquals("锐跑七日排行", ((SpecialFragmentBinding) activity.binding).actionText.getText().toString());
    }
}
