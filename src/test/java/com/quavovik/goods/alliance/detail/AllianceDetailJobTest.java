package com.quavovik.goods.alliance.detail;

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
 * The alliance detail (/goods/AllianceDetail, opened with goods_no, hdId and hd_type): the goods of the activity is
 * loaded from the back end and the screen shows its name, number and the warehouses that offer it.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceDetailJobTest {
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
    public void showsTheGoodsAndItsWarehouses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceDetailActivity.class)
                .putExtra("goods_no", "C3001").putExtra("hdId", 9L).putExtra("hd_type", 1);
        AllianceDetailActivity screen = Robolectric.buildActivity(AllianceDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.alliance_detail_good_name);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(name.getText()));

        assertEquals("C3001", ((TextView) screen.findViewById(R.id.alliance_detail_good_no)).getText().toString());
        RecyclerView stores = screen.findViewById(R.id.alliance_detail_store_rlv);
        assertEquals(2, stores.getAdapter().getItemCount());
    }
}
