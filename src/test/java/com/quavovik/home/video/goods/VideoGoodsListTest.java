package com.quavovik.home.video.goods;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.start.AppStart;
import com.quavovik.common.bean.VideoGoodsBean;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.video.VideoCenterActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The goods of a video (GoodsListActivity) as the video centre opens it for the video shown: the video's goods,
 * a page of ten at a time, in a sheet that loads more as it is pulled up; a row opens its goods while the sale is on.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGoodsListTest {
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
    public void listsTheVideosGoods() throws Exception {
        VideoCenterActivity centre = (VideoCenterActivity) AppStart.start(AppStart.intentFor("/video/Video").putExtra("id", 501L));
        await(() -> centre.videoList.size() == 5);
        centre.openGoodsList();
        Intent opened = Shadows.shadowOf(centre).getNextStartedActivity();
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, opened).setup().get();
        await(() -> list.goodsList.size() == 5);
        assertEquals("S2001", ((VideoGoodsBean) list.goodsList.get(0)).getGoods_no());
        assertEquals(1, list.totalPage);

        // The sheet's list is what its refresh layout loads more into, and a tap on a row opens the goods.
        assertSame(list.refreshLayout, list.goodsRecyclerView.getParent());
        await(() -> list.goodsRecyclerView.getHeight() > 0 && list.goodsRecyclerView.getChildCount() > 0);
        list.goodsRecyclerView.getChildAt(1).performClick();
        Intent detail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("S2002", new JSONObject(detail.getStringExtra("json_params")).getString("goods_no"));
        assertTrue(list.isFinishing());
        centre.finish();
    }
}
