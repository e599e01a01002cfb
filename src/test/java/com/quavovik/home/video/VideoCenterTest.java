package com.quavovik.home.video;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.start.AppStart;
import com.quavovik.common.bean.VideoCenterBean;
import com.quavovik.home.HomeBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    }
}
