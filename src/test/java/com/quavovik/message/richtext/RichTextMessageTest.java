/*
 * Opens RichTextMessageActivity with a MessageSystemBean extra, signed in through a session row in
 * the StubBackend that ties TOKEN to user 10001. The HttpClient interceptor that adds the token
 * header is installed once per JVM. The static clientReady flag guards it, so repeated @Before
 * runs don't add it again to the shared instance. The test checks that the layout's last child is
 * a WebView, reads the view model's page size, and checks that back finishes the page.
 */
package com.quavovik.message.richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.message.R;
import com.quavovik.message.bean.MessageSystemBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A system message opened as the system-message list opens it (the "MessageSystemBean" extra): its HTML in a
 * WebView under the top bar, and back closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class RichTextMessageTest {
    /**
     * Used for the session row, the interceptor's header and the stored token alike, so all three
     * agree.
     */
    private static final String TOKEN = "test-session-10001";
    /**
     * Static so it outlives each test instance; JUnit builds a new instance for every test.
     */
    private static boolean clientReady;
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        // The session row links TOKEN to user 10001 in the back end's store.
        backend.store.table("sessions").add(session);
        if (!clientReady) {
            HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL).addInterceptor(chain ->
                    chain.proceed(chain.request().newBuilder().header("token", TOKEN).build()));
            clientReady = true;
        }
        KvStore.getInstance().store.putString("user_id", "10001");
        KvStore.getInstance().store.putBoolean("appNetworkConnectState", true);
        // As on a device: the app's header interceptor sends the stored token and the ANDROID_ID as client id.
        KvStore.getInstance().store.putString("token", TOKEN);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheMessageAndGoesBack() throws Exception {
        MessageSystemBean bean = new MessageSystemBean();
        bean.setId(801L);
        bean.setInfoTitle("冬季新品到店通知");
        bean.setInfoContent("<p>冬季跑步装备已到店，<b>会员享9折</b>。</p>");
        // With this read flag the page treats the message as unread, which the page size check
        // below depends on.
        bean.setReadFlag(1);
        Activity page = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), RichTextMessageActivity.class)
                .putExtra("MessageSystemBean", bean));

        // The first child of android.R.id.content is the inflated layout root; the WebView must be
        // its last child, below the top bar.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof WebView);

        assertEquals(1, ((RichTextMessageActivity) page).getViewModel().getPageSize()); // unread: the page asks to mark it read

        page.findViewById(R.id.message_rich_text_back).performClick();
        // Finishing is checked straight after the click, with no wait.
        assertTrue(page.isFinishing());
    }
}
