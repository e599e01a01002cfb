/*
 * Opens the image preview route with three photo URLs, one of them empty, and a start index. It
 * checks that the pager drops the empty entry, that page 1 is current, and that a single tap
 * finishes the page.
 */
package com.quavovik.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.start.AppStart;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The photo gallery as the goods and suit pages open it (/preview/Image with "photos" and "index"): one
 * page per non-empty photo, opened on the given one; a tap closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewImagePageTest {
    @Test
    public void showsThePhotosFromTheIndexAndClosesOnTap() throws Exception {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
                "http://127.0.0.1:18080/img/a.jpg", "", "http://127.0.0.1:18080/img/b.jpg"));
        Intent intent = AppStart.intentFor("/preview/Image")
                .putExtra("index", 1).putExtra("tag", 7L).putExtra("photos", photos);
        Activity page = AppStart.start(intent);

        ViewPager pager = page.findViewById(R.id.preview_image_hvp);
        // Three URLs go in but the middle one is empty, so the adapter has 2 pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertFalse(page.isFinishing());

        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make the tap that closes the page.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 300, 0));
        assertTrue(page.isFinishing());
    }
}
