package com.quavovik.member.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import app.start.AppStart;
import com.quavovik.member.R;
import com.quavovik.member.ui.detail.MemberDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The page after an exchange (MemberWebActivity with "pageUrl", as the goods detail and the redeem record open it):
 * it loads the page with JavaScript on, and back hands the exchange result to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberWebTest {
    @Test
    public void loadsThePageAndReturnsTheExchangeResult() throws Exception {
        AppStart.createStartupProvider();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberWebActivity.class)
                .putExtra("pageUrl", "https://example.com/coupon.html");
        MemberWebActivity screen = (MemberWebActivity) AppStart.start(intent);

        WebView web = screen.findViewById(R.id.member_web_content_web);
        assertEquals("https://example.com/coupon.html", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(MemberDetailActivity.Companion.getEXCHANGE_RESULT_CODE(), Shadows.shadowOf(screen).getResultCode());
    }
}
