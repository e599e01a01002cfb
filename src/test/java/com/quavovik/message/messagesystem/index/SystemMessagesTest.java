/*
 * Builds MessageSystemActivity for user 10001 against a fresh StubBackend. It reads the adapter
 * behind messageSystemRlv once it holds two rows. Notice rows and complaint rows are both cast to
 * MessageSystemBean, so one bean type carries both kinds. The suggest type field tells them apart.
 */
package com.quavovik.message.messagesystem.index;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.message.bean.MessageSystemBean;

import message.adapter.MessageSystemComplaintAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The system messages (message centre): the user's notices and, after them, their complaints and suggestions,
 * from the stand-in back end; a complaint row is the one that opens its thread.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {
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
    public void listsNoticesThenComplaints() {
        MessageSystemActivity activity = Robolectric.buildActivity(MessageSystemActivity.class).setup().get();
        RecyclerView list = activity.getViewDataBinding().messageSystemRlv;
        // The null check lets the wait run before an adapter is attached to the list.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        MessageSystemComplaintAdapter adapter = (MessageSystemComplaintAdapter) list.getAdapter();
        assertEquals("冬季新品到店通知", ((MessageSystemBean) adapter.getData().get(0)).getInfoTitle());
        MessageSystemBean complaint = (MessageSystemBean) adapter.getData().get(1);
        assertEquals("发货太慢", complaint.getInfoTitle());
        // Suggest type 1 marks the complaint row, the same type value the complaint thread is
        // opened with.
        assertEquals(1, complaint.getSuggestType());
    }
}
