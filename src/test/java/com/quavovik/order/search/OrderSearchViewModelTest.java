package com.quavovik.order.search;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.order.bean.OrderSearchSelectBean;
import com.quavovik.order.search.index.OrderSearchViewModel;
import com.quavovik.order.search.index.SearchIndexer;
import config.ApiConfig;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order search (OrderSearchActivity) through its view model: the order-type choices are the kinds of order the
 * signed-in user has, and picking one goes into the search parameters the order center filters by.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchViewModelTest {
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
    public void offersTheUsersOrderTypesAndKeepsTheChoice() {
        OrderSearchViewModel viewModel = new OrderSearchViewModel(new SearchIndexer());
        viewModel.initSearchData();
        await(() -> viewModel.getSuccessLiveData().getValue() != null || viewModel.getMessageLiveData().getValue() != null);
        List<String> labels = new ArrayList<>();
        for (OrderSearchSelectBean option : viewModel.getListByCategory(1)) labels.add(option.getLabel());
        assertEquals(List.of("全部", "普通订单", "大宗订单"), labels);

        // The option sheet of category 1: the user picks the third choice.
        viewModel.setCategory(1);
        viewModel.applySelection("大宗订单", 2);
        assertEquals("大宗订单", viewModel.getSearchParams().getOrderType());
        // Reopening the sheet marks the stored choice again.
        assertEquals("大宗订单", viewModel.selectOption(1, viewModel.getSearchParams().getOrderType()));
        assertEquals(2, viewModel.getSelectedIndex(1));
    }

    /**
     * The search is confirmed only with whole date ranges: a start needs an end, an end needs a start, and the start
     * may not come after the end (the booking range is checked before the feedback range).
     */
    @Test
    public void confirmsOnlyWholeDateRanges() {
        OrderSearchViewModel viewModel = new OrderSearchViewModel(new SearchIndexer());
        viewModel.getSearchParams().setBookingStartDate("2026-12-02 10:00");
        assertEquals(false, viewModel.checkDateRange());
        await(() -> "结束时间不能为空".equals(viewModel.getMessageLiveData().getValue()));

        viewModel.getSearchParams().setBookingEndDate("2026-12-01 10:00");
        assertEquals(false, viewModel.checkDateRange());
        await(() -> "开始时间不能大于结束时间".equals(viewModel.getMessageLiveData().getValue()));

        viewModel.getSearchParams().setBookingEndDate("2026-12-03 10:00");
        viewModel.getSearchParams().setFeedbackEndDate("2026-12-03 10:00");
        assertEquals(false, viewModel.checkDateRange());
        await(() -> "开始时间不能为空".equals(viewModel.getMessageLiveData().getValue()));

        viewModel.getSearchParams().setFeedbackStartDate("2026-12-03 10:00");
        assertEquals(true, viewModel.checkDateRange());
    }
}
