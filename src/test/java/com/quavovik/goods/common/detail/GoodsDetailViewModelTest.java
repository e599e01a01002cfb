/*
 * Drives the goods detail view model directly against the stub back end, with no screen. The first
 * test calls onCreated, sets the article number, and fetches the detail. It then asks for
 * warehouses filtered by size, and each step is observed through the success LiveData's index and
 * message pair. The second test goes offline, sets goods type 10 and sorts, then checks that the
 * loading LiveData ends at false.
 */
package com.quavovik.goods.common.detail;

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

import java.util.ArrayList;

/**
 * The warehouse sources' size filter of the goods detail (CommonStoreActivity and the detail's filter popup): the
 * sizes of the goods come from the stand-in back end, and choosing a size counts the warehouses that have it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailViewModelTest {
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
     * Polls up to 200 × 25 ms = 5 s, idling the main looper each round so posted values land. Both
     * the index and the message must match. On timeout the AssertionError names the last bean
     * seen, which helps when a different index or count arrived.
     */
    private static void awaitSuccess(GoodsDetailViewModel model, int index, String msg) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            MvvmDataBean.MvvmSuccessBean bean = model.getSuccessLiveData().getValue();
            if (bean != null && bean.getIndex() == index && bean.getMsg().equals(msg)) return;
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        MvvmDataBean.MvvmSuccessBean last = model.getSuccessLiveData().getValue();
        throw new AssertionError("no success " + index + " " + msg + ", last: " + (last == null ? null : last.getIndex() + " " + last.getMsg()));
    }

    @Test
    public void theSizesOfTheGoodsFilterItsWarehouses() throws Exception {
        GoodsDetailViewModel model = new GoodsDetailViewModel();
        model.onCreated();
        model.setArticleNo("C3001");

        model.fetchDetailByArticle();
        // Index 7 with an empty message is the success the detail load posts; the size list and
        // the key-value rows are read only after it.
        awaitSuccess(model, 7, "");
        assertEquals(2, model.getSizeList().size());
        assertEquals("42", model.getSizeList().get(0).getDescribe());
        assertEquals("尺码", model.getKeyValueList().get(3).getKey());

        // Sizes are passed as a comma-separated string, and the message carries the count of
        // matching warehouses: one warehouse has 43, two have 42 or 43.
        model.fetchFilteredStorage(null, "43");
        awaitSuccess(model, 8, "1");
        model.fetchFilteredStorage(null, "42,43");
        awaitSuccess(model, 8, "2");
    }

    /** Offline, the sort of a goods of type 10 (which reloads its warehouses) cannot reload, and its loading ends. */
    @Test
    public void aSortThatCannotReloadEndsItsLoading() {
        // The offline flag is set before the model is created, so the sort of a type-10 goods
        // cannot reload.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", false);
        GoodsDetailViewModel model = new GoodsDetailViewModel();
        model.onCreated();
        model.setGoodsType(10);

        model.sortStorageBeans(new ArrayList<>());
        // Idling lets the posted loading value land; FALSE rather than null shows that the loading
        // was explicitly ended.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, model.getLoadingLiveData().getValue());
    }
}
