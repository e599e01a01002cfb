package com.quavovik.order.list;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.order.R;
import config.ApiConfig;
import network.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy order list (/order/List, opened with a trade's "tid" and a "title"): its data-binding layout comes
 * through the order module's mapper, the title reads "<title>订单列表", and the trade's orders are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void listsTheOrdersOfATrade() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("tid", "80002").putExtra("title", "大宗").putExtra("goodsType", 2);
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();

        assertEquals("大宗订单列表", ((TextView) screen.findViewById(R.id.top_title_center)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.order_list_rlv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.order_list_null).getVisibility());
    }
}
