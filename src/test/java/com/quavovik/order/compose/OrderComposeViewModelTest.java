/*
 * Checks the order centre's view model against the test backend. Each order-list load goes through
 * requestOrderPage and is read back from the wallet LiveData. The cancel paths go through
 * setCurrentTread followed by cancelTradeOrder or requestOrderDetail, and their outcome is read
 * from the success or error LiveData and from the backend's store tables. The recommendation
 * paging source is called on its own through a blocking coroutine. The helpers at the end do the
 * waiting, so each test reads as a straight sequence of calls.
 */
package com.quavovik.order.compose;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.order.bean.OrderCollectResultBean;
import com.quavovik.order.bean.OrderTreadBean;
import com.quavovik.recommend.bean.RecommendBean;
import config.ApiConfig;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mapper.GoodsTypeMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order center's list job through the view model its tabs share: a page of the user's trades, newest
 * first, and cancelling an unpaid trade, whose goods go back into the cart and whose status the next page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderComposeViewModelTest {
    /**
     * Handle to the backend the requests reach; its store is read directly to check what each call
     * changed.
     */
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Must run before any request is made, since the client is pointed at ApiConfig.BASE_URL
        // on the next line.
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        // Signs in user 10001, whose trades, orders and cart rows the assertions below read.
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        // Paired with the start in the setup method, so each test runs against a backend started
        // just for it.
        backend.stop();
    }

    @Test
    public void listsTheTradesAndCancelsAnUnpaidOne() {
        OrderComposeViewModel viewModel = new OrderComposeViewModel(new OrderComposeRepository());
        // Four rows are expected, with one of them counted as a bulk order.
        OrderCollectResultBean page = loadPage(viewModel);
        assertEquals(4, page.getRows().size());
        assertEquals(1, page.getBulkOrdersTotal());
        OrderTreadBean newest = page.getRows().get(0);
        // Row 0 is trade 80001, the newest one, which is unpaid.
        assertEquals(80001L, newest.getTid());
        // The trade's products are split by status name, as the list shows them.
        assertEquals("待付款", GoodsTypeMapper.getStatusName(newest.getProducts().get(0).getStatuses().get(0).getStatus(), 0));

        // The view model acts on the trade set here, so this call must come before the cancel.
        viewModel.setCurrentTread(newest);
        viewModel.cancelTradeOrder();
        // Waits for either outcome, so a failed cancel ends the wait instead of hanging it.
        await(() -> viewModel.getSuccessLiveData().getValue() != null || viewModel.getErrorLiveData().getValue() != null);
        MvvmDataBean.MvvmSuccessBean success = viewModel.getSuccessLiveData().getValue();
        // Passes the error value as the assertion message, so a failed cancel reports its reason.
        assertNotNull(String.valueOf(viewModel.getErrorLiveData().getValue()), success);
        assertEquals(6, success.getIndex());
        // Cancelling through cancelTradeOrder puts item S2001 into user 10001's cart.
        assertEquals("S2001", backend.store.find("carts", "userId", "10001").get("itemNo"));

        // A fresh load, not the earlier page object, shows the cancelled status.
        OrderTreadBean again = loadPage(viewModel).getRows().get(0);
        assertEquals("已取消", GoodsTypeMapper.getStatusName(again.getStatus(), 0));
    }

    @Test
    public void aPaidTradeCannotBeCancelled() {
        OrderComposeViewModel viewModel = new OrderComposeViewModel(new OrderComposeRepository());
        // Row 1 is order 70002; the store check below shows its status stays at 50 after the
        // refused cancel.
        viewModel.setCurrentTread(loadPage(viewModel).getRows().get(1));
        viewModel.cancelTradeOrder();
        await(() -> viewModel.getErrorLiveData().getValue() != null);
        assertEquals(3, viewModel.getErrorLiveData().getValue().getIndex());
        assertEquals("该订单不能取消", viewModel.getErrorLiveData().getValue().getMsg());
        assertEquals(50L, backend.store.find("orders", "order_id", 70002L).get("status"));
    }

    @Test
    public void aDirectCancelLeavesTheCartAlone() {
        OrderComposeViewModel viewModel = new OrderComposeViewModel(new OrderComposeRepository());
        OrderTreadBean newest = loadPage(viewModel).getRows().get(0);
        viewModel.setCurrentTread(newest);
        // The cancel popup's first option: cancel without putting the goods back into the cart.
        viewModel.requestOrderDetail();
        await(() -> viewModel.getSuccessLiveData().getValue() != null || viewModel.getErrorLiveData().getValue() != null);
        assertNotNull(String.valueOf(viewModel.getErrorLiveData().getValue()), viewModel.getSuccessLiveData().getValue());
        assertEquals(3, viewModel.getSuccessLiveData().getValue().getIndex());
        assertEquals(80001L, viewModel.getCurrentTid());
        // No cart row exists for the user, unlike the cancelTradeOrder path checked in the first
        // test.
        assertEquals(null, backend.store.find("carts", "userId", "10001"));
        assertEquals("已取消", GoodsTypeMapper.getStatusName(loadPage(viewModel).getRows().get(0).getStatus(), 0));
    }

    /** The recommendations under the order list come a page at a time: the page after the last one is empty. */
    @Test
    public void theRecommendationsComePageByPage() throws Exception {
        // A refresh starts with a null key and asks for 6 items; only 4 come back, and the next
        // key is 2.
        PagingSource.LoadResult.Page<Integer, RecommendBean> first = recommendations(new PagingSource.LoadParams.Refresh<>(null, 6, false));
        assertEquals(4, first.getData().size());
        assertEquals(Integer.valueOf(2), first.getNextKey());

        // Appending with key 2 returns nothing and a null next key, so the pager stops there.
        PagingSource.LoadResult.Page<Integer, RecommendBean> second = recommendations(new PagingSource.LoadParams.Append<>(2, 6, false));
        assertEquals(0, second.getData().size());
        assertNull(second.getNextKey());
    }

    @SuppressWarnings("unchecked")
    private static PagingSource.LoadResult.Page<Integer, RecommendBean> recommendations(PagingSource.LoadParams<Integer> params) throws InterruptedException {
        // runBlocking runs the suspending load on this thread and returns its result.
        PagingSource.LoadResult<Integer, RecommendBean> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new OrderPagingSource().load(params, c));
        // An error result fails the test here and shows its text, before the cast below.
        assertTrue(String.valueOf(result), result instanceof PagingSource.LoadResult.Page);
        return (PagingSource.LoadResult.Page<Integer, RecommendBean>) result;
    }

    private static OrderCollectResultBean loadPage(OrderComposeViewModel viewModel) {
        // Clears the last value first; otherwise the await would see the previous page and return
        // it at once.
        viewModel.getWalletLiveData().setValue(null);
        viewModel.requestOrderPage(new HashMap<>());
        await(() -> viewModel.getWalletLiveData().getValue() != null);
        return (OrderCollectResultBean) viewModel.getWalletLiveData().getValue();
    }
}
