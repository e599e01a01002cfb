/*
 * Starts H5PageActivity through AppStart.start with an explicit intent and reads its views back.
 * The first case passes "url" and "title" extras and checks the toolbar title, the WebView's last
 * loaded url and two zoom settings. The second case passes no extras and checks that no load call
 * was made.
 */
package com.quavovik.shop.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import app.start.AppStart;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The generic H5 page ("url", "title"): the title on its toolbar, the page loaded; a picture's url can be zoomed. */
@RunWith(RobolectricTestRunner.class)
public class H5PageTest {
    @Test
    public void loadsThePageUnderItsTitleAndZoomsPictures() throws Exception {
        // The same string is both the extra and the expected last loaded url, so the equality
        // check fails if the page changes it on the way to the WebView.
        String url = "http://127.0.0.1:18080/img/size-chart.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5PageActivity.class)
                .putExtra("url", url).putExtra("title", "尺码表");
        // The cast holds because the intent names H5PageActivity explicitly.
        H5PageActivity page = (H5PageActivity) AppStart.start(intent);

        assertEquals("尺码表", ((MaterialToolbar) page.findViewById(R.id.h5_page_toolbar)).getTitle().toString());
        WebView web = page.findViewById(R.id.h5_page_web);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        // With built-in zoom controls and overview mode both on, a picture wider than the screen
        // opens fitted and can be pinch-zoomed.
        assertTrue(web.getSettings().getBuiltInZoomControls());
        assertTrue(web.getSettings().getLoadWithOverviewMode());
    }

    @Test
    public void opensWithoutAUrl() throws Exception {
        // There is no "url" extra, so the page must still open, and a null last loaded url shows
        // it never called load.
        H5PageActivity page = (H5PageActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), H5PageActivity.class));

        assertNull(Shadows.shadowOf((WebView) page.findViewById(R.id.h5_page_web)).getLastLoadedUrl());
    }
}
