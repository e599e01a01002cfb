package com.quavovik.sport.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.quavovik.shop.splash.SplashActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * WeChat's callbacks: "open the app" from a shared card goes through HandleAppEventReceiver to the splash
 * as a VIEW link; a sign-in answer is sent on as the weixin_action_send_code broadcast. Each closes the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {
    @Test
    public void opensTheLinkThroughTheSplashAndPassesTheSignInCode() {
        Application app = RuntimeEnvironment.getApplication();
        WXEntryActivity open = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // The link goes in as messageExt and must come out unchanged as the splash intent's data
        // string.
        req.message.messageExt = "sport://openlongapp?common_item_no=A100";
        open.onReq(req);
        // Idling the main looper runs the hand-off to the splash before the started intent is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent splash = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, splash.getAction());
        assertEquals("sport://openlongapp?common_item_no=A100", splash.getDataString());
        assertTrue(open.isFinishing());

        // A second, separate instance is built because the first is already finishing after
        // handling one message.
        WXEntryActivity auth = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-1";
        auth.onResp(resp);

        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        // The last broadcast is the one checked, as the application's earlier broadcasts stay
        // recorded too.
        Intent code = sent.get(sent.size() - 1);
        assertEquals("weixin_action_send_code", code.getAction());
        assertEquals("wx-code-1", code.getStringExtra("weixin_value_send_code"));
        assertTrue(auth.isFinishing());
    }
}
