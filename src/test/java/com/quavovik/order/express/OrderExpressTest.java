package com.quavovik.order.express;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.order.bean.OrderExpressBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;
import config.ApiConfig;
import network.RetrofitClient;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import logistics.LogisticsPresenter;
import logistics.LogisticsView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The logistics timeline (/order/Express) through its presenter as OrderExpressActivity asks it: the shipped order's
 * steps come back in transit, and an order the user does not have is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderExpressTest {
    private StubBackend backend;
    private final AtomicReference<OrderExpressBean> shown = new AtomicReference<>();
    private final AtomicReference<String> error = new AtomicReference<>();

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheStepsOfAShippedOrder() {
        query("70002");
        await(() -> shown.get() != null || error.get() != null);
        assertEquals(null, error.get());
        assertEquals(2, shown.get().getState());
        assertEquals(2, shown.get().getDeliveryVos().size());
        assertEquals("义乌仓已发货", shown.get().getDeliveryVos().get(0).getAccept_station());
    }

    @Test
    public void anotherUsersOrderIsRefused() {
        KvStore.getInstance().getStore().putString("user_id", "10002");
        query("70002");
        await(() -> shown.get() != null || error.get() != null);
        assertEquals("订单不存在", error.get());
    }

    private void query(String orderId) {
        LogisticsPresenter presenter = new LogisticsPresenter();
        presenter.attachView(new LogisticsView() {
            @Override
            public void showLogistics(OrderExpressBean data) {
                shown.set(data);
            }

            @Override
            public void showError(int tag, String msg) {
                error.set(msg);
            }

            @Override
            public <T> AutoDisposeConverter<T> bindAutoDispose() {
                return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        params.put("expressNo", "ZT7000200001");
        params.put("orderId", orderId);
        presenter.queryLogistics(params);
    }
}
