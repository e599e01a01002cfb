package com.quavovik.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.message.bean.MessageForumCountBean;
import com.quavovik.message.messageforum.MessageForumActivity;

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
 * The message centre as the home and mine tabs open it (/message/MessageCenter): the forum entry shows the unread
 * count the back end computes for the signed-in user, and tapping it opens the forum messages with those counts.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    private static final String TOKEN = "test-session-10001";
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", TOKEN);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheForumCountAndOpensTheForumMessages() throws Exception {
        MessageActivity centre = (MessageActivity) AppStart.start(AppStart.intentFor("/message/MessageCenter"));
        TestBackend.await(() -> "4".contentEquals(centre.binding.forumCountTv.getText()));

        centre.binding.forumTv.performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageForumActivity.class.getName(), opened.getComponent().getClassName());
        MessageForumCountBean counts = GsonUtils.fromJson(opened.getStringExtra("MsgBean"), MessageForumCountBean.class);
        assertEquals(2, counts.getUnreadComment());
        assertEquals(1, counts.getUnReadKudos());
        assertEquals(1, counts.getUnReadSystem());
    }
}
