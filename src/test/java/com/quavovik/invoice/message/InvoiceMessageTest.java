/*
 * Robolectric tests for the invoice message thread, its post page and the picture grid adapter
 * they share. Each test gets a fresh stub back end from InvoiceTestSetup in start and stops it in
 * stop. The activity tests drive widgets and wait with TestBackend.await until the list or the
 * activity reaches the expected state. They then read the stub's invoiceReplies table to check
 * what was sent. The adapter tests build InvoicePostAdapter on its own, with no activity.
 */
package com.quavovik.invoice.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;
import backend.TestBackend;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavovik.invoice.InvoiceTestSetup;
import com.quavovik.invoice.adapter.InvoicePostAdapter;
import com.quavovik.invoice.message.list.InvoiceMessageListActivity;
import com.quavovik.invoice.message.post.InvoiceMessagePostActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The message thread of the rejected invoice of order 880003, as the invoice detail opens it: the service's
 * reply, then the user's text reply from the thread's input; and the post page, which the thread opens with a
 * draft, sends it and reports back.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceMessageTest {
    /**
     * Stub back end for the current test; its store is read after each send to check the row it
     * wrote.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = InvoiceTestSetup.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void threadShowsTheReplyAndTakesAnAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceMessageListActivity.class)
                .putExtra("orderId", "880003").putExtra("invoiceId", "3");
        InvoiceMessageListActivity activity = Robolectric.buildActivity(InvoiceMessageListActivity.class, intent).setup().get();
        // The thread opens with one item, the service's reply. Waiting for it before typing keeps
        // the send from racing the first load.
        TestBackend.await(() -> activity.getViewDataBinding().recyclerView.getAdapter().getItemCount() == 1);

        activity.getViewDataBinding().replayEdit.setText("已重新上传截图");
        activity.getViewDataBinding().sendText.performClick();
        // Two items means the answer was appended. The sent row is read at index 1 of
        // invoiceReplies, after the row already at index 0. Its invoiceId is compared as a long,
        // whatever number type the store keeps, against the "3" passed as an extra.
        TestBackend.await(() -> activity.getViewDataBinding().recyclerView.getAdapter().getItemCount() == 2);
        Map<String, Object> sent = backend.store.table("invoiceReplies").get(1);
        assertEquals("已重新上传截图", sent.get("content"));
        assertEquals(3L, ((Number) sent.get("invoiceId")).longValue());
    }

    @Test
    public void postPageSendsTheDraft() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceMessagePostActivity.class)
                .putExtra("contact_id", "3").putExtra("order_id", "880003").putExtra("messageContent", "发票抬头写错了")
                .putParcelableArrayListExtra("resultList", new ArrayList<>());
        InvoiceMessagePostActivity activity = Robolectric.buildActivity(InvoiceMessagePostActivity.class, intent).setup().get();
        activity.getViewDataBinding().sendText.performClick();
        // Sending finishes the page. The result code it set must equal the one its companion
        // exposes.
        TestBackend.await(activity::isFinishing);
        assertEquals(InvoiceMessagePostActivity.Companion.getResultCode(), Shadows.shadowOf(activity).getResultCode());
        assertEquals("发票抬头写错了", backend.store.table("invoiceReplies").get(1).get("content"));
    }

    /** Deleting pictures one by one from a full grid tells the grid the rows it really has, the add cell included. */
    @Test
    public void deletingPicturesKeepsTheGridsRowCount() {
        // The constructor gets null; this test only uses the media list and the row notifications.
        InvoicePostAdapter adapter = new InvoicePostAdapter(null);
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < adapter.maxCount; i++) media.add(new LocalMedia());
        adapter.setMediaList(media);
        // rows starts at the count of a full grid and then changes only through removal and
        // insertion notices. It stays equal to getItemCount only if each removeMedia reports every
        // row change, including the add cell reappearing.
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rows[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }
        });
        // Pictures are removed from position 0 one at a time, and the count is checked after each
        // removal until the list is empty.
        while (!media.isEmpty()) {
            adapter.removeMedia(0);
            assertEquals(adapter.getItemCount(), rows[0]);
        }
    }

    /** A PNG picture, or one with no type, bound to the tile that showed a video loads as a picture: the play icon goes. */
    @Test
    public void aPictureOfAnyTypeInAVideosTileLosesThePlayIcon() {
        InvoicePostAdapter adapter = new InvoicePostAdapter(null);
        List<LocalMedia> media = new ArrayList<>();
        // The loop below edits this same list in place and rebinds, relying on bindItem reading
        // it.
        adapter.setMediaList(media);
        // One tile, created with view type 2, is rebound in both cases. Whatever the video binding
        // leaves on it carries over to the picture binding.
        InvoicePostAdapter.MediaViewHolder tile = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 2);
        for (String type : new String[]{"image/png", null}) {
            media.clear();
            // Binding a video first puts the tile in its video state before the picture takes
            // position 0.
            media.add(LocalMedia.generateLocalMedia("/sdcard/DCIM/clip.mp4", "video/mp4"));
            adapter.bindItem(tile, 0);
            media.set(0, LocalMedia.generateLocalMedia("/sdcard/DCIM/photo.png", type));
            adapter.bindItem(tile, 0);
            // The type is the assertion message, naming the failing case: image/png or null.
            assertEquals(type, View.INVISIBLE, tile.videoPlayView.getVisibility());
        }
    }
}
