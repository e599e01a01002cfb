/*
 * Fills SaledServiceViewModel the way SaledServiceActivity does from the order's extras, then
 * calls submitRefund twice on the same instance. The first call has no description and must
 * publish error index 1 with the message "补充原因不能为空". The second, after setContent, must publish
 * success index 1 and leave a status 1 "saleQuestions" row for order 70001 at the StubBackend.
 */
package com.quavovik.saled.service;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Applying for after-sale (/saled/Service) through its view model as SaledServiceActivity fills it from the order's
 * extras: a cause without a description is refused on the spot, and a described one becomes the order's after-sale
 * request at the back end.
 */
@RunWith(RobolectricTestRunner.class)
public class SaledServiceViewModelTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        // This view model sends its requests through the coroutine HttpClient, so that client's
        // base URL is set instead of RetrofitClient's.
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aDescribedCauseBecomesTheOrdersRequest() {
        SaledServiceViewModel viewModel = new SaledServiceViewModel(new AddressService());
        viewModel.setOrderId("70001");
        viewModel.setProblemType("质量问题");
        viewModel.setWareHouseName("杭州仓");

        // The first submit has no content set; the refusal is read back from the error LiveData.
        viewModel.submitRefund();
        await(() -> viewModel.getErrorLiveData().getValue() != null);
        MvvmDataBean.MvvmErrorBean refused = viewModel.getErrorLiveData().getValue();
        assertEquals(1, refused.getIndex());
        assertEquals("补充原因不能为空", refused.getMsg());

        // The same view model, now with a description, is submitted again and must succeed.
        viewModel.setContent("鞋底开胶");
        viewModel.submitRefund();
        await(() -> viewModel.getSuccessLiveData().getValue() != null);
        assertEquals(1, viewModel.getSuccessLiveData().getValue().getIndex());
        Map<String, Object> request = backend.store.find("saleQuestions", "orderId", 70001L);
        assertEquals("质量问题", request.get("problemType"));
        assertEquals("鞋底开胶", request.get("remark"));
        // Status 1 is the processing state that the list's first tab shows.
        assertEquals(1, ((Number) request.get("status")).intValue());
    }
}
