/*
 * Opens GroupIndexActivity against a StubBackend, with the connected flag committed and user id
 * "10001" set. The lists fill only after asynchronous loads, so each test polls its data-bound
 * RecyclerView through TestBackend.await until the adapter exists and holds the expected count.
 * Only then does it read the adapter's data.
 */
package com.quavovik.group.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.SuitAdapter;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import app.banner.PictureAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The group-buy zone (~/group/Service): it shows the suits of the stand-in back end in its three suit slots,
 * the slots no suit fills kept as placeholders.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupIndexTest {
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
    public void showsTheSuitsInThreeSlots() {
        GroupIndexActivity activity = Robolectric.buildActivity(GroupIndexActivity.class).setup().get();
        RecyclerView suits = activity.getViewDataBinding().suitRv;
        // The three items are two suits plus one empty slot: the third entry reports getEmpty() as
        // true and has no suit behind it.
        TestBackend.await(() -> suits.getAdapter() != null && suits.getAdapter().getItemCount() == 3);
        SuitAdapter adapter = (SuitAdapter) suits.getAdapter();
        assertEquals("训练套装（男）", adapter.getData().get(0).getSuit_name());
        assertEquals("跑步套装（女）", adapter.getData().get(1).getSuit_name());
        assertTrue(adapter.getData().get(2).getEmpty());
    }

    @Test
    public void showsTheTopicsAndThePictureAlbums() {
        GroupIndexActivity activity = Robolectric.buildActivity(GroupIndexActivity.class).setup().get();
        RecyclerView albums = activity.getViewDataBinding().galleryGrv;
        TestBackend.await(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() == 3);
        PictureAdapter adapter = (PictureAdapter) albums.getAdapter();
        assertEquals("2026秋冬跑步系列画册", adapter.getData().get(0).getAlbum_name());
        RecyclerView topics = activity.getViewDataBinding().indexGrv;
        // Albums and topics load separately, so each list is awaited on its own: three albums and
        // one topic.
        TestBackend.await(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() == 1);
        activity.finish();
    }
}
