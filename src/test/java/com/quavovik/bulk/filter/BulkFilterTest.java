package com.quavovik.bulk.filter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
 * The bulk goods list (/bulk/Index) opened for one brand ("bid", as the goods detail's bulk section opens it):
 * on its first resume it loads the filter options and the first page, and lists only that brand's bulk goods.
 */
@RunWith(RobolectricTestRunner.class)
public class BulkFilterTest {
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
    public void listsTheBulkGoodsOfTheBrandItWasOpenedFor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulkFilterActivity.class).putExtra("bid", 31L);
        BulkFilterActivity activity = Robolectric.buildActivity(BulkFilterActivity.class, intent).setup().get();
        RecyclerView list = activity.getViewDataBinding().recyclerView;
        TestBackend.await(() -> list.getAdapter() instanceof BulkFilterGoodsAdapter && list.getAdapter().getItemCount() == 2);
        BulkFilterGoodsAdapter adapter = (BulkFilterGoodsAdapter) list.getAdapter();
        assertEquals("B7001", adapter.getData().get(0).getGoods_no());
        assertEquals("B7002", adapter.getData().get(1).getGoods_no());
    }
}
