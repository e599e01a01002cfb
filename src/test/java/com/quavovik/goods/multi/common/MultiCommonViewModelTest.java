/*
 * A test drives MultiCommonViewModel directly with a GoodsQueryHelper against a local back end
 * started before the test and stopped after it. awaitSuccess polls the success LiveData for a
 * given index and message. The test first fetches the goods' sizes, which answer with index 7 and
 * an empty message. It then filters by size "42", which answers with index 8 and the warehouse
 * count as the message text.
 */
package com.quavovik.goods.multi.common;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The warehouse-sources tab of the goods detail (MultiCommonFragment in MultiDetailActivity): its filter popup gets
 * the goods' sizes from the stand-in back end, and a chosen size counts the warehouses that have it in stock.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiCommonViewModelTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "u7");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Tries up to 200 times, idling the main looper each time so posted LiveData updates are
     * delivered, then sleeping 25 ms: about 5 s in all before failing.
     */
    private static void awaitSuccess(MultiCommonViewModel model, int index, String msg) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            MvvmDataBean.MvvmSuccessBean bean = model.getSuccessLiveData().getValue();
            // Both index and message must match, so a success from an earlier request does not end
            // the wait.
            if (bean != null && bean.getIndex() == index && bean.getMsg().equals(msg)) return;
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The error LiveData value is added to the failure message to show why no success came.
        throw new AssertionError("no success " + index + " " + msg + ", error: " + model.getErrorLiveData().getValue());
    }

    @Test
    public void theFilterPopupCountsTheWarehousesOfASize() throws Exception {
        MultiCommonViewModel model = new MultiCommonViewModel(new GoodsQueryHelper());
        // The goods number must be set before fetchGoodsDetail, which uses it.
        model.setArticleNo("C3001");

        model.fetchGoodsDetail();
        awaitSuccess(model, 7, "");
        assertEquals(2, model.getSizeList().size());
        // Sizes are listed in order; the second has id "43".
        assertEquals("43", model.getSizeList().get(1).getId());

        model.fetchGoodsByFilter(null, "42");
        // The count comes back as the message text, so "2" means two warehouses stock size 42.
        awaitSuccess(model, 8, "2");
    }
}
