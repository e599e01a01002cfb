/*
 * Each test starts a stub back end, points the coroutine HTTP client at it and stores user id
 * 10001, then builds a fresh view model for one source type, requests its sources and waits until
 * either a success value or a message appears. The test fails if a message was posted; otherwise
 * it compares the view model's source list, in order, with the expected warehouses and goods
 * numbers.
 */
package com.quavovik.order.search;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.order.search.filter.OrderFilterSourceRepository;
import com.quavovik.order.search.filter.OrderFilterSourceViewModel;
import config.ApiConfig;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order search's source filter (OrderFilterSourceActivity) through its view model: the warehouses and goods
 * numbers the back end finds in the signed-in user's orders are the choices it offers.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFilterSourceViewModelTest {
    /**
     * Started before and stopped after each test, so no back end outlives a test.
     */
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
    public void offersTheWarehousesOfTheUsersOrders() {
        assertEquals(List.of("杭州仓", "义乌仓", "上海仓", "广州仓"), sources("booking"));
        assertEquals(List.of("S2001", "B7001", "B7003", "S2002"), sources("goodsno"));
    }

    /**
     * A new view model and repository per call keeps the booking and goods-number lists from
     * sharing state.
     */
    private static List<String> sources(String type) {
        OrderFilterSourceViewModel viewModel = new OrderFilterSourceViewModel(new OrderFilterSourceRepository());
        viewModel.setSourceType(type);
        viewModel.requestSources();
        // Either live data ends the wait, so a failed request stops the polling too and the next
        // assertion reports its message.
        await(() -> viewModel.getSuccessLiveData().getValue() != null || viewModel.getMessageLiveData().getValue() != null);
        assertEquals(null, viewModel.getMessageLiveData().getValue());
        return viewModel.getSources();
    }
}
