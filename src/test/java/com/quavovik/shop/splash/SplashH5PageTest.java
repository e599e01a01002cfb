package com.quavovik.shop.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import com.quavovik.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A link of the consent dialog, opened as the splash opens it ("url", "navTitle", "addNavBar" 1): the title
 * bar with the link's title, the page in the web view; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashH5PageTest {
    @Test
    public void showsTheAgreementUnderItsTitle() throws Exception {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        String url = "http://127.0.0.1:18080/h5/privacy.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashH5Activity.class)
                .putExtra("url", url).putExtra("navTitle", "隐私政策").putExtra("addNavBar", 1);
        SplashH5Activity page = (SplashH5Activity) AppStart.start(intent);
        // The loading skeleton covers the page until the web view reports the page finished.
        Shadows.shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, url);

        assertEquals(View.VISIBLE, page.findViewById(R.id.splash_h5_top_cl).getVisibility());
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.splash_h5_top_title)).getText().toString());
        assertEquals(url, Shadows.shadowOf(page.webView).getLastLoadedUrl());

        page.findViewById(R.id.splash_h5_top_back).performClick();
        assertTrue(page.isFinishing());
    }
}
