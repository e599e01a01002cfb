package com.quavovik.special.rank;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.common.detail.GoodsActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The brand ranking (/Special/Rank): it loads the brands by orders from the stand-in back end, picks the first, and
 * shows that brand's goods by orders, the best three on the podium and the rest in the grid; the thirty-day rank orders
 * them by that period's orders, and a ranked goods opens its detail.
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
        TestBackend.await(() -> activity.topCategoryAdapter.getData().size() == 2);
        assertEquals("飞驰", ((SpecialRankBnameBean) activity.brandList.get(0)).getBrandName());
        assertEquals("缓震跑鞋", activity.topCategoryAdapter.getData().get(0).getName());
        assertEquals(0, activity.goodsAdapter.getData().size());
        assertEquals("飞驰七日排行", ((SpecialFragmentBinding) activity.binding).actionText.getText().toString());
    }

    @Test
    public void theThirtyDayRankDiffersAndOpensItsGoods() {
        KvStore.getInstance().getStore().putBoolean("login_status", true).putBoolean("appUserCUser", false).commit();
        SpecialRankActivity activity = Robolectric.buildActivity(SpecialRankActivity.class).setup().get();
        TestBackend.await(() -> activity.topCategoryAdapter.getData().size() == 2);
        activity.findViewById(com.quavovik.special.R.id.special_rank_change).performClick();
        // Over thirty days the light runner (420 orders) passes the cushioned one (300).
        TestBackend.await(() -> activity.topCategoryAdapter.getData().size() == 2 && "轻量跑鞋".equals(activity.topCategoryAdapter.getData().get(0).getName()));
        RecyclerView podium = ((SpecialFragmentBinding) activity.binding).tabList;
        TestBackend.await(() -> podium.findViewHolderForAdapterPosition(0) != null);
        podium.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsActivity detail = Robolectric.buildActivity(GoodsActivity.class, opened).setup().get();
        TestBackend.await(() -> {
            TextView title = detail.findViewById(com.quavovik.goods.R.id.goods_detail_title);
            return title != null && "轻量跑鞋".contentEquals(title.getText());
        });
        detail.finish();
        activity.finish();
    }
}
