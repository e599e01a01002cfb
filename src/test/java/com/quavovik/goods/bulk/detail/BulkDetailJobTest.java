package com.quavovik.goods.bulk.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bulk goods detail (/goods/bulkDetail, opened with "json_params" holding goods_no and bulkId as the bulk lists
 * pass them): the bulk goods is loaded from the back end and the screen shows its name, number and the warehouses
 * that offer it.
 */
@RunWith(RobolectricTestRunner.class)
public class BulkDetailJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "u7");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheBulkGoodsAndItsWarehouses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulkDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"B7002\",\"bulkId\":\"31\"}");
        BulkDetailActivity screen = Robolectric.buildActivity(BulkDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.bulk_detail_title);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(title.getText()));

        assertEquals("货号：B7002", ((TextView) screen.findViewById(R.id.bulk_detail_goods_no)).getText().toString());
        RecyclerView stores = screen.findViewById(R.id.bulk_detail_store_rlv);
        assertEquals(1, stores.getAdapter().getItemCount());
    }
}
