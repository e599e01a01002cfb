package com.quavovik.message.messagepost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Writing to an after-sale thread, as the thread opens the editor with the order, the application and a drafted text:
 * sending posts the message to the stand-in back end, where it heads the order's thread, and closes the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePostTest {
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
    public void sendsTheMessageToTheThread() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagePostActivity.class)
                .putExtra("oid", "880001").putExtra("sq_id", "7001").putExtra("messageContent", "快递单号已填写");
        MessagePostActivity activity = Robolectric.buildActivity(MessagePostActivity.class, intent).setup().get();
        activity.sendMessage();
        TestBackend.await(activity::isFinishing);
        Map<String, Object> first = backend.store.table("saleReplies").get(0);
        assertEquals("快递单号已填写", first.get("content"));
        assertEquals("880001", first.get("oid"));
        assertTrue(KvStore.getInstance().getStore().getBoolean("isPostMessage", false));
    }

    /** Each deleted picture tells the grid what it lost: the add tile comes back to a full grid and stays in an empty one. */
    @Test
    public void deletingPicturesKeepsTheGridsRowCount() {
        MessagePostAdapter adapter = new MessagePostAdapter(null);
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < adapter.maxCount; i++) media.add(new LocalMedia());
        adapter.setMediaList(media);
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
        while (!media.isEmpty()) {
            adapter.removeItem(0);
            assertEquals(adapter.getItemCount(), rows[0]);
        }
    }

    /** A PNG picture bound to the tile that showed a video loads as a picture: the play icon goes. */
    @Test
    public void aPngPictureInAVideosTileLosesThePlayIcon() {
        MessagePostAdapter adapter = new MessagePostAdapter(null);
        List<LocalMedia> media = new ArrayList<>();
        media.add(LocalMedia.generateLocalMedia("/sdcard/DCIM/clip.mp4", "video/mp4"));
        adapter.setMediaList(media);
        MessagePostAdapter.PostViewHolder tile = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 2);
        adapter.bindItem(tile, 0);
        media.set(0, LocalMedia.generateLocalMedia("/sdcard/DCIM/photo.png", "image/png"));
        adapter.bindItem(tile, 0);
        assertEquals(View.INVISIBLE, tile.getVideoPlayView().getVisibility());
    }
}
