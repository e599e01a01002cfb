/*
 * Drives the two complaint message screens against a back end prepared by ComplaintTestSetup and
 * checks both the screen and the complaintReplies table. The thread test waits for one message,
 * sends a typed reply and waits for a second row, which must be stored as the second reply, linked
 * to complaint 1. The post test opens the page with a draft, sends it and waits for the page to
 * finish with ComplaintPostActivity.RESULT_CODE.
 */
package com.quavovik.message.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.message.R;
import com.quavovik.message.complaint.message.ComplaintMessageActivity;
import com.quavovik.message.complaint.post.ComplaintPostActivity;
import com.quavovik.mine.complaint.ComplaintTestSetup;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A complaint's message thread (with the complaint's suggestId): its messages from the back end, and a text reply
 * typed below them joins the thread; the post page (opened with a draft, as the thread opens it after picking
 * pictures) sends its message and closes with the success result.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintMessageTest {
    /**
     * Created by ComplaintTestSetup for each test and stopped afterwards.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = ComplaintTestSetup.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void repliesInTheThread() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintMessageActivity.class).putExtra("suggestId", 1L);
        Activity page = AppStart.start(intent);
        RecyclerView list = page.findViewById(R.id.complaint_message_recycler);
        // The thread for complaint 1 starts with a single message from the prepared data.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);

        ((EditText) page.findViewById(R.id.complaint_message_replay_edit)).setText("请尽快处理");
        page.findViewById(R.id.complaint_message_replay_send).performClick();
        // The reply is sent asynchronously, so the test waits for the list to reach two rows
        // before reading the table.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        List<Map<String, Object>> replies = backend.store.table("complaintReplies");
        // Index 1 is the new reply because the table held exactly one row before sending.
        assertEquals("请尽快处理", replies.get(1).get("content"));
        assertEquals(1L, ((Number) replies.get(1).get("complaintId")).longValue());
    }

    @Test
    public void postsADraftMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintPostActivity.class)
                .putExtra("suggestId", 1L).putExtra("messageContent", "补充：订单号T1001");
        Activity page = AppStart.start(intent);
        assertEquals("补充：订单号T1001", ((EditText) page.findViewById(R.id.complaint_post_content)).getText().toString());
        page.findViewById(R.id.complaint_post_send).performClick();
        // Sending completes asynchronously; the page finishes only after the send, so the test
        // waits for isFinishing before reading the result code.
        TestBackend.await(page::isFinishing);
        assertEquals(ComplaintPostActivity.RESULT_CODE, org.robolectric.Shadows.shadowOf(page).getResultCode());
        assertTrue(backend.store.table("complaintReplies").stream().anyMatch(r -> "补充：订单号T1001".equals(r.get("content"))));
    }
}
