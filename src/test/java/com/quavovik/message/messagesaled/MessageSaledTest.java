/*
 * Drives MessageSaledActivity through Robolectric against a fresh StubBackend for each test.
 * Before the activity is built, KvStore gets the signed-in user id 10001 and the network flag. The
 * single test waits for the list load, then reads the title and the first row. It then calls
 * clearMessages, waits for the title to lose its count, and checks the first row's unread number.
 */
package com.quavovik.message.messagesaled;

import static org.junit.Assert.assertEquals;

import com.quavovik.message.bean.MessageSaledBean;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The after-sale messages: the signed-in user's after-sale conversations from the stand-in back end, newest first, with
 * the unread count in the title; clearing marks them all read and reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSaledTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheConversationsAndClearsTheirUnreadCount() {
        MessageSaledActivity activity = Robolectric.buildActivity(MessageSaledActivity.class).setup().get();
        // The load is asynchronous, so the checks below wait until the adapter holds both
        // conversations.
        TestBackend.await(() -> activity.adapter.getData().size() == 2);
        assertEquals("售后消息(2)", activity.binding.titleText.getText().toString());
        MessageSaledBean first = activity.adapter.getData().get(0);
        assertEquals(880001L, first.getOrderId());
        assertEquals(2, first.getNoReadNum());

        activity.clearMessages();
        // The title dropping its count suffix signals that clearing and reloading are done, so the
        // row read below sees the reloaded data.
        TestBackend.await(() -> "售后消息".contentEquals(activity.binding.titleText.getText()));
        assertEquals(0, activity.adapter.getData().get(0).getNoReadNum());
    }
}
