/*
 * Drives LogisticsPresenter against a stub back end that is started fresh for each test, and also
 * opens OrderExpressActivity through AppStart. Each presenter test captures the view's callback
 * into one of two atomic references. It then polls with await until either reference is set, so a
 * refused request ends the wait instead of running to the timeout. The user id lives in the
 * KvStore and query reads it at call time, so a test that overwrites it first asks as that other
 * user.
 */
package com.quavovik.order.express;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.order.R;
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
 * steps come back in transit, and an order the user does not have is refused; the screen, opened as the order detail
 * opens it for a waybill, draws the steps newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderExpressTest {
    private StubBackend backend;
    /**
     * Written by the attached view's callback and read on the test thread; AtomicReference makes
     * the write visible across threads. JUnit builds a new test instance per test, so a value
     * never carries over between tests.
     */
    private final AtomicReference<OrderExpressBean> shown = new AtomicReference<>();
    private final AtomicReference<String> error = new AtomicReference<>();

    @Before
    public void startBackend() throws Exception {
        // Started before RetrofitClient is pointed at ApiConfig.BASE_URL, so every request in
        // these tests reaches the stub.
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        // Default owner of order 70002; anotherUsersOrderIsRefused overwrites it before calling
        // query.
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheStepsOfAShippedOrder() {
        query("70002");
        // Waits for either outcome, so an error answer also ends the wait and the next assertion
        // then reports it.
        await(() -> shown.get() != null || error.get() != null);
        assertEquals(null, error.get());
        assertEquals(2, shown.get().getState());
        assertEquals(2, shown.get().getDeliveryVos().size());
        assertEquals("义乌仓已发货", shown.get().getDeliveryVos().get(0).getAccept_station());
    }

    @Test
    public void drawsTheTimelineNewestFirst() throws Exception {
        // Stored and the startup provider created before AppStart.start, which launches the screen
        // from this intent and its extras.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        AppStart.createStartupProvider();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderExpressActivity.class)
                .putExtra("expressName", "中通快递").putExtra("expressNo", "ZT7000200001")
                .putExtra("orderId", "70002").putExtra("createTime", "2026-11-20 15:30:00");
        OrderExpressActivity screen = (OrderExpressActivity) AppStart.start(intent);

        RecyclerView list = screen.findViewById(R.id.order_express_rlv);
        // Three rows: the back end's two delivery steps plus the order-placed row, which lands
        // last at index 2, with the newest step at index 0.
        await(() -> list.getChildCount() == 3);
        assertEquals("杭州转运中心已到达", ((TextView) list.getChildAt(0).findViewById(R.id.order_express_three_detail)).getText().toString());
        assertEquals("2026-11-22 14:20:00", ((TextView) list.getChildAt(0).findViewById(R.id.order_express_three_time)).getText().toString());
        assertEquals("已下单\n商品已下单", ((TextView) list.getChildAt(2).findViewById(R.id.order_express_one_detail)).getText().toString());
        screen.finish();
    }

    @Test
    public void anotherUsersOrderIsRefused() {
        // Overwritten before query, so the request carries userId 10002, who does not own order
        // 70002 and gets the error message instead of data.
        KvStore.getInstance().getStore().putString("user_id", "10002");
        query("70002");
        await(() -> shown.get() != null || error.get() != null);
        assertEquals("订单不存在", error.get());
    }

    /**
     * Builds a new presenter on each call and attaches an anonymous view whose callbacks fill the
     * shared references; the request starts only once the view is attached.
     */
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
                // UNBOUND scope, so no lifecycle disposes the request while it runs.
                return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        // Read at call time, with an empty string if no user is stored.
        params.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        params.put("expressNo", "ZT7000200001");
        params.put("orderId", orderId);
        presenter.queryLogistics(params);
    }
}
