/*
 * Exercises the order detail view model against the test backend. requestTrackOrder loads the
 * order into the order bean. Remark updates and confirm-receipt then act on that loaded order, and
 * report through the success or error LiveData. Each test first waits for a load before acting,
 * then checks the bean and the store.
 */
package com.quavovik.order.detail;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;
import mapper.GoodsTypeMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order detail job (/order/Detail) through its view model as the detail page drives it: the order the
 * back end holds for the signed-in user is loaded, and a remark sent from the page is what the next load shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailViewModelTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void loadsTheOrderAndKeepsTheRemarkItSends() {
        // The view model is built directly on an OrderDetailApi, without the screen.
        OrderDetailViewModel viewModel = new OrderDetailViewModel(new OrderDetailApi());
        viewModel.requestTrackOrder("70002");
        // Loading is asynchronous; the bean stays null until the order arrives.
        await(() -> viewModel.getOrderBean() != null);
        OrderListBean order = viewModel.getOrderBean();
        assertEquals("训练短袖", order.getProductTitle());
        assertEquals("周末送货", order.getRemark());
        assertEquals("已发货", GoodsTypeMapper.getStatusText(order.getStatus(), order.getSubStatus()));
        // The order's shop maps to goods type 2.
        assertEquals(2, GoodsTypeMapper.getGoodsType(order.getShop()));

        viewModel.requestRemarkUpdate("请先电话联系");
        await(() -> viewModel.getSuccessLiveData().getValue() != null);
        MvvmDataBean.MvvmSuccessBean success = viewModel.getSuccessLiveData().getValue();
        assertEquals(1, success.getIndex());
        // The remark is written to the stored order, not only shown on the page.
        assertEquals("请先电话联系", backend.store.find("orders", "order_id", 70002L).get("remark"));

        // Clears the bean so the next await waits for the reload rather than returning the old
        // order.
        viewModel.setOrderBean(null);
        viewModel.requestTrackOrder("70002");
        await(() -> viewModel.getOrderBean() != null);
        assertEquals("请先电话联系", viewModel.getOrderBean().getRemark());
    }

    @Test
    public void anOrderOfAnotherUserIsNotShown() {
        // Signing in as 10002 before loading makes order 70002, which belongs to 10001, come back
        // as not found.
        KvStore.getInstance().getStore().putString("user_id", "10002");
        OrderDetailViewModel viewModel = new OrderDetailViewModel(new OrderDetailApi());
        viewModel.requestTrackOrder("70002");
        await(() -> viewModel.getErrorLiveData().getValue() != null);
        assertEquals("订单不存在", viewModel.getErrorLiveData().getValue().getMsg());
        // On the error the bean stays null.
        assertEquals(null, viewModel.getOrderBean());
    }

    @Test
    public void confirmingReceiptMarksTheShippedOrderReceived() {
        OrderDetailViewModel viewModel = new OrderDetailViewModel(new OrderDetailApi());
        viewModel.requestTrackOrder("70002");
        await(() -> viewModel.getOrderBean() != null);
        // The detail page's confirm-received button.
        viewModel.requestOrderTrack();
        await(() -> viewModel.getSuccessLiveData().getValue() != null);
        assertEquals(18, viewModel.getSuccessLiveData().getValue().getIndex());
        assertEquals(1, viewModel.getOrderBean().getSubStatus());
        // Sub-status 1 is set both in the bean and in the stored order.
        assertEquals(1L, ((Number) backend.store.find("orders", "order_id", 70002L).get("subStatus")).longValue());
    }

    @Test
    public void anUnshippedOrderCannotBeConfirmed() {
        OrderDetailViewModel viewModel = new OrderDetailViewModel(new OrderDetailApi());
        // Order 70001 is the unpaid, unshipped one, so confirming it is refused.
        viewModel.requestTrackOrder("70001");
        await(() -> viewModel.getOrderBean() != null);
        viewModel.requestOrderTrack();
        await(() -> viewModel.getErrorLiveData().getValue() != null);
        assertEquals("订单未发货", viewModel.getErrorLiveData().getValue().getMsg());
        // The refused call leaves sub-status 0 in the store.
        assertEquals(0L, ((Number) backend.store.find("orders", "order_id", 70001L).get("subStatus")).longValue());
    }
}
