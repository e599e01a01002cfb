package com.quavovik.order.index;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderOneBean;
import com.quavovik.order.bean.OrderProductBean;
import com.quavovik.order.bean.OrderTreadBean;
import com.quavovik.order.compose.all.OrderAllFragment;
import com.drakeet.multitype.MultiTypeAdapter;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order centre (/order/Activity, opened as the mine tab opens it): five status tabs, and the "all" tab lists
 * the user's orders from the back end.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderIndexTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheStatusTabsAndAllOrders() throws Exception {
        Intent intent = AppStart.intentFor("/order/Activity");
        OrderIndexActivity screen = (OrderIndexActivity) AppStart.start(intent);

        TabLayout tabs = screen.findViewById(R.id.order_index_tab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待发货", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        OrderAllFragment all = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderAllFragment) all = (OrderAllFragment) f;
        }
        RecyclerView list = all.requireView().findViewById(R.id.order_compose_rlv);
        // Each order shows as its trade's head, goods and foot rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        List<Object> rows = ((MultiTypeAdapter) list.getAdapter()).getItems();
        assertTrue(rows.get(0) instanceof OrderOneBean);
        assertTrue(rows.get(1) instanceof OrderProductBean);
        assertTrue(rows.get(2) instanceof OrderTreadBean);
    }
}
