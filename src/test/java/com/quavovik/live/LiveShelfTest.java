package com.quavovik.live;

import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.live.shelf.LiveShelfActivity;
import com.quavovik.live.shelf.ShelfSearchActivity;
import com.quavovik.live.shelf.list.ShelfListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's shelving and restocking requests (/live/Shelf): every request on the first tab; the search by goods number. */
@RunWith(RobolectricTestRunner.class)
public class LiveShelfTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void firstTabListsEveryRequest() {
        LiveShelfActivity shelf = Robolectric.buildActivity(LiveShelfActivity.class).setup().get();
        ShelfListFragment all = (ShelfListFragment) shelf.pagerAdapter.getItem(0);
        TestBackend.await(() -> all.adapter != null && all.adapter.getData().size() == 2);
        assertEquals("L7002", all.adapter.getData().get(0).getGoodsNo());
    }

    @Test
    public void searchByGoodsNumber() {
        ShelfSearchActivity search = Robolectric.buildActivity(ShelfSearchActivity.class).setup().get();
        search.binding.keywordInput.setText("L7001");
        search.findViewById(R.id.live_search_filter).performClick();
        TestBackend.await(() -> search.searchFragment.adapter.getData().size() == 1);
        assertEquals("已处理", search.searchFragment.adapter.getData().get(0).getStatusName());
    }
}
