/*
 * Starts AdDetailActivity directly with a pageUrl extra. It reads the URL the web view last loaded
 * through the Robolectric shadow, then clicks the back view and checks that the activity is
 * finishing.
 */
package com.quavovik.shop.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.start.AppStart;
import com.quavovik.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The splash ad's page as the ad opens it: the ad's "pageUrl" in the web view; back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class AdDetailPageTest {
    @Test
    public void loadsTheAdPageAndGoesBack() throws Exception {
        String url = "http://127.0.0.1:18080/h5/ad/summer.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDetailActivity.class).putExtra("pageUrl", url);
        Activity page = AppStart.start(intent);

        WebView web = page.findViewById(R.id.splash_ad_web);
        // getLastLoadedUrl reports only the most recent loadUrl call, so a second load during
        // start-up would replace the value checked here.
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.web_ad_back).performClick();
        assertTrue(page.isFinishing());
    }
}
