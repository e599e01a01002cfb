package com.quavovik.home.video;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.start.AppStart;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.common.bean.VideoCenterBean;
import com.quavovik.home.R;
import com.quavovik.home.HomeBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The video centre as the router opens it (/video/Video) with the video a card was tapped on: that video
 * leads the first page of five, the rest follow most watched first.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCenterTest {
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
    public void theTappedVideoLeadsTheFirstPage() throws Exception {
        Intent intent = AppStart.intentFor("/video/Video").putExtra("id", 504L);
        Activity page = AppStart.start(intent);
        assertTrue(page instanceof VideoCenterActivity);
        VideoCenterActivity centre = (VideoCenterActivity) page;
        await(() -> centre.videoList.size() == 5);
        assertEquals(504L, ((VideoCenterBean) centre.videoList.get(0)).getId());
        assertEquals(501L, ((VideoCenterBean) centre.videoList.get(1)).getId());
        assertEquals(2, centre.totalPage);
        centre.finish();
    }

    /** A goods card under a video whose sale is on (its discount times) opens the goods detail. */
    @Test
    public void aVideosGoodsOpenTheirDetail() throws Exception {
        VideoCenterActivity centre = (VideoCenterActivity) AppStart.start(AppStart.intentFor("/video/Video").putExtra("id", 501L));
        await(() -> centre.videoList.size() == 5 && centre.pagerRecyclerView.findViewHolderForAdapterPosition(0) != null);
        RecyclerView goods = centre.pagerRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.controller_video_rlv);
        await(() -> goods.getChildCount() > 0);
        goods.getChildAt(0).performClick();
        Intent detail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("S2001", new JSONObject(detail.getStringExtra("json_params")).getString("goods_no"));
        centre.finish();
    }
}
