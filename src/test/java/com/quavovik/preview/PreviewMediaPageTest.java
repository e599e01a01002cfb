/*
 * Opens the media preview route with two picture URLs and one video URL, starting on index 1. It
 * checks that the video view sits as the first child of a pager page. A tap while the video page
 * is current leaves the preview open. After the pager moves to picture 0 without animation and the
 * looper idles, the same tap finishes the preview.
 */
package com.quavovik.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.start.AppStart;
import com.quavovik.video.widget.videoview.IjkVideoView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A message's pictures and video as the message history opens them (/preview/Media with "media", "index",
 * "videoIndex" and "tag"): one page each, the video's page holds the player under its controls; a tap on the
 * video is ignored, a tap on a picture closes the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewMediaPageTest {
    @Test
    public void showsPicturesAndTheVideoAndClosesOnAPictureTap() throws Exception {
        // The list is declared as ArrayList<Object> and passed whole as the media extra; item 1 is
        // the video and videoIndex points at it.
        ArrayList<Object> media = new ArrayList<>(Arrays.asList(
                "http://127.0.0.1:18080/img/a.jpg", "http://127.0.0.1:18080/video/v1.mp4", "http://127.0.0.1:18080/img/b.gif"));
        Intent intent = AppStart.intentFor("/preview/Media")
                .putExtra("index", 1).putExtra("videoIndex", 1).putExtra("tag", 7L).putExtra("media", media);
        Activity page = AppStart.start(intent);

        ViewPager pager = page.findViewById(R.id.preview_image_hvp);
        // Each of the three entries gets its own page, and the pager starts on index 1, the video.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        IjkVideoView video = ((PreviewMediaActivity) page).mVideoView;
        // The player's parent is a page inside the pager, and the player is that page's first
        // child.
        ViewGroup videoPage = (ViewGroup) video.getParent();
        assertSame(pager, videoPage.getParent());
        assertSame(video, videoPage.getChildAt(0));

        // This tap lands while the video page is current, so the preview must stay open.
        tap(page);
        assertFalse(page.isFinishing());

        // Switching without smooth scroll and idling the looper makes picture 0 current before the
        // second tap.
        pager.setCurrentItem(0, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tap(page);
        assertTrue(page.isFinishing());
    }

    /**
     * The gesture is a down and an up at the same point, 50 ms apart, dispatched through the
     * activity.
     */
    private static void tap(Activity page) {
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 300, 0));
    }
}
