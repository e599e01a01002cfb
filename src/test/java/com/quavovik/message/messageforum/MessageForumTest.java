/*
 * Before each test a fresh back end gets a session for user 10001, and the shared HttpClient is
 * given the base URL and a token header. The first two tests call MessageForumViewModel with a
 * MessageForumLoader and read each answer through await, which takes the value out of its
 * LiveData. The last test launches MessageForumActivity and deletes a comment through the row's
 * button and its confirmation dialog.
 */
package com.quavovik.message.messageforum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.message.R;
import com.quavovik.message.bean.MessageForumBean;
import com.quavovik.message.bean.MessageForumCountBean;
import com.quavovik.message.bean.MessageForumResultBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;
import message.adapter.MessageCommentAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The forum message centre (MessageForumActivity's tabs) through its view model against the stand-in back end:
 * the unread counts on the tab titles, the comment list (read once listed), the system notices, replying to a
 * comment and deleting a comment message.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageForumTest {
    private static final String TOKEN = "test-session-10001";
    /**
     * Static, so HttpClient.INSTANCE gets its base URL and token interceptor only once per JVM;
     * without the flag, every test would add another interceptor to the singleton.
     */
    private static boolean clientReady;
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        if (!clientReady) {
            // The interceptor rebuilds each request with the token header so that the back end
            // finds the session added above.
            HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL).addInterceptor(chain ->
                    chain.proceed(chain.request().newBuilder().header("token", TOKEN).build()));
            clientReady = true;
        }
        KvStore.getInstance().store.putBoolean("appNetworkConnectState", true);
        // As on a device: the app's header interceptor sends the stored token and the ANDROID_ID as client id.
        KvStore.getInstance().store.putString("token", TOKEN);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void commentsAreCountedListedAndThenRead() throws Exception {
        MessageForumViewModel model = new MessageForumViewModel(new MessageForumLoader());
        // Expected counts are two unread comments, one like and one system notice.
        model.loadUnreadCount(1);
        MessageForumCountBean count = await(model.getCountLiveData());
        assertEquals(2, count.getUnreadComment());
        assertEquals(1, count.getUnReadKudos());
        assertEquals(1, count.getUnReadSystem());

        // Listing the comments and then the system notices marks them read. The second count
        // therefore goes from 2 to 0 for comments and from 1 to 0 for system notices, while likes
        // stay at 1 because their list is never loaded.
        model.loadMessageList(1);
        MessageForumResultBean comments = await(model.getListLiveData());
        assertEquals(2, comments.getList().size());
        assertEquals("谢谢，已下单", comments.getList().get(0).getCommentContent());

        model.loadSystemList(1);
        assertEquals("你的帖子《新到的竞速跑鞋开箱》已被设为精华", await(model.getSystemLiveData()).getSysList().get(0).getMsg());

        model.loadUnreadCount(1);
        count = await(model.getCountLiveData());
        assertEquals(0, count.getUnreadComment());
        assertEquals(0, count.getUnReadSystem());
        assertEquals(1, count.getUnReadKudos());
    }

    @Test
    public void replyAndDeleteChangeTheCommentMessages() throws Exception {
        // Submitting a reply to comment 701 on post 501 for user 10002 must post success index 1
        // and store the content as the first forumComments row.
        MessageForumViewModel model = new MessageForumViewModel(new MessageForumLoader());
        model.setPostsId(501L);
        model.setTargetUser(10002L);
        model.setParentId(701L);
        model.setContent("偏大半码");
        model.submitComment();
        assertEquals(1, await(model.getSuccessLiveData()).getIndex());
        assertEquals("偏大半码", backend.store.table("forumComments").get(0).get("content"));

        // Only the comment id is set on the bean before loadCommentDetail, which must post success
        // index 2.
        MessageForumBean first = new MessageForumBean();
        first.setCommentId(701L);
        model.setForumBean(first);
        model.loadCommentDetail();
        assertEquals(2, await(model.getSuccessLiveData()).getIndex());

        model.loadMessageList(1);
        MessageForumResultBean comments = await(model.getListLiveData());
        // Afterwards the comment list holds a single message, id 702, so message 701 is no longer
        // listed.
        assertEquals(1, comments.getList().size());
        assertEquals(702L, comments.getList().get(0).getCommentId());
    }

    /** Deleting a comment message on the comments tab takes its row out of the list. */
    @Test
    public void deletingACommentMessageTakesItsRowOut() throws Exception {
        MessageForumActivity forum = (MessageForumActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), MessageForumActivity.class));
        // A one-element array carries the list out of the lambda, which can only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        TestBackend.await(() -> {
            list[0] = forum.findViewById(R.id.message_forum_comment_rv);
            // The wait also requires a view holder at position 0, because the delete button is
            // clicked on that bound row.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        MessageCommentAdapter comments = (MessageCommentAdapter) list[0].getAdapter();
        long deleted = ((MessageForumBean) comments.getItem(0)).getCommentId();

        list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_date_comment_delete).performClick();
        // The delete button opens a confirmation dialog; its confirm Button is found by its text
        // among the dialog's views.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> buttons = new ArrayList<>();
        confirm.getWindow().getDecorView().findViewsWithText(buttons, "确认", View.FIND_VIEWS_WITH_TEXT);
        buttons.stream().filter(b -> b instanceof Button).findFirst().get().performClick();

        TestBackend.await(() -> comments.getItemCount() == 1);
        // The remaining row must not be the one that was deleted.
        assertNotEquals(deleted, ((MessageForumBean) comments.getItem(0)).getCommentId());
    }

    /** Runs the main looper until the view model's request has posted its answer; the answer is then taken. */
    private static <T> T await(MutableLiveData<T> data) throws InterruptedException {
        // Polls up to 500 times at 10 ms, idling the main looper each round so the posted answer
        // arrives.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        T value = data.getValue();
        assertNotNull("no answer", value);
        // Clearing the value lets the next await on the same LiveData wait for a fresh answer;
        // without it, the second loadUnreadCount check would read the old counts.
        data.setValue(null);
        return value;
    }
}
