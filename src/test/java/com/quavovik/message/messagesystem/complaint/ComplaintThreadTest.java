package com.quavovik.message.messagesystem.complaint;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.message.bean.MessageComplaintBean;

import message.adapter.MessageComplaintAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A complaint thread as the system messages open it (suggestId, type 1 complaint, title): the screen shows the
 * thread from the stand-in back end, and a reply typed and sent joins it when the thread reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintThreadTest {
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
    public void showsTheThreadAndSendsAReply() {
        MessageSystemComplaintActivity activity = openThread();
        assertEquals("投诉", activity.getViewDataBinding().messageComplaintTopTitle.getText().toString());
        RecyclerView list = activity.getViewDataBinding().messageComplaintRlv;
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        activity.getViewDataBinding().messageComplaintReplayEt.setText("请尽快处理");
        activity.getViewDataBinding().bottomInputSend.performClick();
        TestBackend.await(() -> list.getAdapter().getItemCount() == 3);
        MessageComplaintBean reply = (MessageComplaintBean) ((MessageComplaintAdapter) list.getAdapter()).getData().get(2);
        assertEquals("请尽快处理", reply.getContent());
    }

    /** A reply sent after scrolling on to a further page reloads the thread from its first page. */
    @Test
    public void aReplyAfterAFurtherPageReloadsFromTheTop() {
        MessageSystemComplaintActivity activity = openThread();
        RecyclerView list = activity.getViewDataBinding().messageComplaintRlv;
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        activity.getViewModel().requestPage(3); // the footer's load of the next page, which is empty
        TestBackend.await(() -> activity.getViewModel().getEmpty());

        activity.getViewDataBinding().messageComplaintReplayEt.setText("请尽快处理");
        activity.getViewDataBinding().bottomInputSend.performClick();
        TestBackend.await(() -> list.getAdapter().getItemCount() != 2);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** A further page that fails to load is the page asked for on the next try. */
    @Test
    public void aFailedFurtherPageIsAskedForAgain() {
        MessageSystemComplaintActivity activity = openThread();
        RecyclerView list = activity.getViewDataBinding().messageComplaintRlv;
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<String> pages = new ArrayList<>();
        backend.route("appapinew/getSuggestDetail.do", req -> {
            pages.add(req.param("page"));
            return StubBackend.fail(500, "服务器繁忙");
        });
        activity.getViewModel().requestPage(3);
        TestBackend.await(() -> activity.getViewModel().getErrorLiveData().getValue() != null);
        activity.getViewModel().requestPage(3);
        TestBackend.await(() -> pages.size() == 2);
        assertEquals(pages.get(0), pages.get(1));
    }

    /** The thread of the seed user's complaint 801, as the system message list opens it. */
    private static MessageSystemComplaintActivity openThread() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSystemComplaintActivity.class)
                .putExtra("suggestId", 801L).putExtra("type", 1).putExtra("title", "发货太慢");
        return Robolectric.buildActivity(MessageSystemComplaintActivity.class, intent).setup().get();
    }
}
