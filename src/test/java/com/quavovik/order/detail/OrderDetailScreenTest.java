package com.quavovik.order.detail;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.order.R;
import com.quavovik.order.express.OrderExpressActivity;
import config.ApiConfig;
import network.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The order detail as a screen (/order/Detail with "orderId", as the invoice detail opens it): the shipped order's
 * goods, state and waybill; tapping the waybill opens its logistics timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailScreenTest {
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

    private static String text(OrderDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderAndOpensItsLogistics() throws Exception {
        Intent intent = AppStart.intentFor("/order/Detail").putExtra("orderId", "70002");
        OrderDetailActivity screen = (OrderDetailActivity) AppStart.start(intent);

        await(() -> "篮球比赛服".equals(text(screen, R.id.order_detail_goods_name)));
        assertEquals("已发货", text(screen, R.id.order_detail_status_tv));
        assertEquals("货运单：ZT7000200001", text(screen, R.id.order_detail_express_info_code));
        assertEquals("已发货：杭州转运中心已到达", text(screen, R.id.order_detail_express_info_detail));

        screen.findViewById(R.id.order_detail_express_info_cl).performClick();
        Intent express = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderExpressActivity.class.getName(), express.getComponent().getClassName());
        assertEquals("ZT7000200001", express.getStringExtra("expressNo"));
    }
}
