/*
 * Routes to the inner page through AppStart with title and url extras, then checks the title view
 * and the web view's last loaded URL. Next it calls the page's WebViewClient by hand with a weixin
 * link. That call must return true and show a dialog. Clicking the dialog's agree button must
 * start an ACTION_VIEW activity carrying the same link.
 */
package com.quavovik.shop.inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import app.start.AppStart;
import com.quavovik.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The in-app web page (/web/InnerPage): it shows the title and loads the url; a link with an app's own
 * scheme asks first and, once agreed, is handed to the system to open.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerWebPageTest {
    private static final String URL = "http://127.0.0.1:18080/h5/activity.html";

    @Test
    public void loadsThePageAndAsksBeforeOpeningAnotherApp() throws Exception {
        Intent intent = AppStart.intentFor("/web/InnerPage").putExtra("title", "活动").putExtra("url", URL);
        Activity page = AppStart.start(intent);

        assertEquals("活动", ((TextView) page.findViewById(R.id.web_inner_protocol_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_inner_protocol_web);
        assertEquals(URL, Shadows.shadowOf(web).getLastLoadedUrl());

        String link = "weixin://dl/business/?t=abc";
        // The shadow web view does not navigate, so the page's client is called directly. A true
        // result means the page handled the link itself instead of letting the web view load it.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Dialog ask = AppStart.dialog();
        assertNotNull(ask);
        assertTrue(AppStart.dump(ask.getWindow().getDecorView()).contains("127.0.0.1想要打开其他应用"));

        button(ask.getWindow().getDecorView(), "同意").performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }

    /**
     * Searches depth-first for the first Button whose text equals text, and returns null when none
     * lies under v. contentEquals compares the CharSequence's characters without needing a String.
     */
    private static Button button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }
}
