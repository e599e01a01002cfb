package com.quavovik.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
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
 * count the back end computes for the signed-in user, and tapping it opens the forum messages (/message/MessageFroum)
 * with those counts on its tabs and the user's comment messages listed.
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
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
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
        // The forum messages: the counts on the tab titles, and the comments tab lists the user's comment messages.
        MessageForumActivity forum = (MessageForumActivity) AppStart.start(opened);
        TabLayout tabs = forum.findViewById(R.id.msg_forum_tab);
        assertEquals("评论(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("点赞(1)", tabs.getTabAt(1).getText().toString());
        assertEquals("系统(1)", tabs.getTabAt(2).getText().toString());
        TestBackend.await(() -> {
            RecyclerView list = forum.findViewById(R.id.message_forum_comment_rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
    }
}
