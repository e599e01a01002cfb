/*
 * Three tests start KefuH5Activity through the /shop/KeFuH5 route and reach into its webView and
 * javascriptInterface fields. The first checks the nav bar, the title, the phone button and back.
 * The second calls the WebViewClient with a foreign link and with an own link. The third calls
 * openNavPage with JSON whose data has no button id. Each test reads started intents from the
 * shadow application.
 */
package com.quavovik.shop.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.start.AppStart;
import com.quavovik.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Customer service as the order list opens it for an after-sale question (/shop/KeFuH5 with "addNavBar" 1,
 * "navTitle", "url", "isAfterSale"): the chat page under its title, a phone button that asks before dialling.
 */
@RunWith(RobolectricTestRunner.class)
public class KefuPageTest {
    @Test
    public void showsTheChatWithTheAfterSalePhone() throws Exception {
        String url = "http://127.0.0.1:18080/h5/kefu?token=t1";
        Intent intent = AppStart.intentFor("/shop/KeFuH5").putExtra("addNavBar", 1).putExtra("navTitle", "星河助手")
                .putExtra("url", url).putExtra("isAfterSale", true);
        KefuH5Activity page = (KefuH5Activity) AppStart.start(intent);
        // The loading skeleton covers the page until the web view reports the page finished.
        Shadows.shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, url);

        assertEquals(View.VISIBLE, page.findViewById(R.id.kefu_h5_top_cl).getVisibility());
        assertEquals("星河助手", ((TextView) page.findViewById(R.id.kefu_h5_top_title)).getText().toString());
        assertEquals(url, Shadows.shadowOf(page.webView).getLastLoadedUrl());

        View phone = page.findViewById(R.id.kefu_h5_top_phone);
        assertEquals(View.VISIBLE, phone.getVisibility());
        // The test checks only that a dialog comes up; none of its buttons are pressed.
        phone.performClick();
        Dialog ask = AppStart.dialog();
        assertNotNull(ask);

        page.findViewById(R.id.kefu_h5_top_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void opensAForeignLinkInTheBrowserAndAnOwnLinkInPlace() throws Exception {
        String url = "http://127.0.0.1:18080/h5/kefu?token=t1";
        KefuH5Activity page = (KefuH5Activity) AppStart.start(AppStart.intentFor("/shop/KeFuH5").putExtra("url", url));
        // For the foreign link, getLastLoadedUrl must stay at url, and an ACTION_VIEW activity
        // must carry the link instead.
        Shadows.shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://elsewhere.example/page");
        assertEquals(url, Shadows.shadowOf(page.webView).getLastLoadedUrl());
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://elsewhere.example/page", opened.getDataString());

        String own = "http://127.0.0.1:18080/h5/kefu?token=t1&page=2";
        // own has the same host, port and path as url, with page=2 added. The test expects it to
        // load in the same web view rather than be handed out.
        Shadows.shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, own);
        assertEquals(own, Shadows.shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void aNavigationWhoseDataHasNoButtonIdStillOpensItsPage() throws Exception {
        Intent intent = AppStart.intentFor("/shop/KeFuH5").putExtra("url", "http://127.0.0.1:18080/h5/kefu?token=t1");
        KefuH5Activity page = (KefuH5Activity) AppStart.start(intent);

        // The JSON carries a url and a data object but no button id. The route is the page's own,
        // so the started intent must name KefuH5Activity again.
        page.javascriptInterface.openNavPage("{\"url\":\"/shop/KeFuH5\",\"data\":{\"source\":\"kefu\"}}");
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(KefuH5Activity.class.getName(), opened.getComponent().getClassName());
    }
}
