package com.quavovik.shop.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import com.quavovik.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The protocol page as its callers open it through the route /web/ProtocolWeb with a title and a url:
 * offline it shows the title and the error view, and refresh loads the page once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolPageTest {
    private static final String URL = "http://127.0.0.1:18080/h5/agreement.html";

    @Test
    public void showsTitleThenLoadsThePageOnRefresh() throws Exception {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", false);
        Intent intent = AppStart.intentFor("/web/ProtocolWeb").putExtra("title", "用户协议").putExtra("url", URL);
        Activity page = AppStart.start(intent);

        assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.web_protocol_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_protocol_web);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.error_net_cl).getVisibility());

        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        page.findViewById(R.id.web_protocol_error_refresh).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(URL, Shadows.shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.web_protocol_back).performClick();
        assertTrue(page.isFinishing());
    }
}
