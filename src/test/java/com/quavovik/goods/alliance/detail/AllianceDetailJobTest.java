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

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The alliance detail (/goods/AllianceDetail, opened with goods_no, hdId and hd_type): the goods of the activity is
 * loaded from the back end and the screen shows its name, number and the warehouses that offer it; its cart button puts
 * the activity's sizes (each warehouse's pack) into the user's alliance cart.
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

    @Test
    public void theCartButtonPutsThePackInTheAllianceCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceDetailActivity.class)
                .putExtra("goods_no", "C3001").putExtra("hdId", 9L).putExtra("hd_type", 1);
        AllianceDetailActivity screen = Robolectric.buildActivity(AllianceDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.alliance_detail_good_name);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(name.getText()));

        screen.findViewById(R.id.alliance_detail_bottom_cart_bt).performClick();
        TestBackend.await(() -> backend.store.table("carts").size() == 2);
        Map<String, Object> row = backend.store.table("carts").get(0);
        assertEquals(3L, row.get("shop"));
        assertEquals(9L, row.get("hdId"));
        assertEquals(101L, row.get("wareHouseId"));
        assertEquals("42", row.get("size1"));
        assertEquals(2L, row.get("number"));
    }
}
