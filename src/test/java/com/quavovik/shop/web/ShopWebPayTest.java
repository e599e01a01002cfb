/*
 * Opens the mall page through the router path /shop/CMall and checks two flows on its WebView
 * using Robolectric's shadow. In the first, a WeChat pay response given to WXPayEntryActivity must
 * come back into the page as a javascript: url. In the second, the page's WebViewClient must hand
 * a foreign link to an ACTION_VIEW intent but load a same-host link in place. Each case sets the
 * network flag in KvStore before opening the page.
 */
package com.quavovik.shop.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.start.AppStart;
import app.storage2.KvStore;
import com.quavovik.sport.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The mall web page as the mine page opens it (/shop/CMall with "url"), and WeChat's pay callback: the pay
 * result that WXPayEntryActivity broadcasts reaches the page's script as appPayRes, and the callback closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopWebPayTest {
    @Test
    public void loadsTheShopAndHandsTheWeChatPayResultToItsScript() throws Exception {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        String url = "http://127.0.0.1:18080/h5/shop?shopId=7&insertType=1";
        Intent intent = AppStart.intentFor("/shop/CMall").putExtra("url", url);
        ShopWebActivity page = (ShopWebActivity) AppStart.start(intent);
        WebView web = page.webView;
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());

        // The callback activity is built on its own, not started by the page, so the result
        // reaches the page only through the broadcast the class comment describes.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // errCode 0 is the success code of the WeChat SDK. The script is then expected to carry
        // 9000 and wechatpay, a translated result rather than the raw code.
        resp.errCode = 0;
        callback.onResp(resp);
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // WebView's last loaded url changes.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The page's answer is read as the last loaded url, because the javascript: call replaces
        // the shop url there.
        String script = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:appPayRes("));
        assertTrue(script, script.contains("9000") && script.contains("wechatpay"));
        assertTrue(callback.isFinishing());
    }

    @Test
    public void opensAForeignLinkInTheBrowserAndAnOwnLinkInPlace() throws Exception {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        String url = "http://127.0.0.1:18080/h5/shop?shopId=7&insertType=1";
        ShopWebActivity page = (ShopWebActivity) AppStart.start(AppStart.intentFor("/shop/CMall").putExtra("url", url));
        WebView web = page.webView;
        // The client is called directly, as a tap on the link would. Only its effects are checked,
        // not its return value.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/page");
        // The last loaded url is still the shop url, which shows the foreign link was not loaded
        // into the WebView.
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://elsewhere.example/page", opened.getDataString());

        // Same host and port with a different shopId, so the client treats it as the shop's own
        // link.
        String own = "http://127.0.0.1:18080/h5/shop?shopId=8&insertType=1";
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own);
        assertEquals(own, Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
