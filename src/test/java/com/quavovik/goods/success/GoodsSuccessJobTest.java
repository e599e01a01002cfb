package com.quavovik.goods.success;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Payment success job: GoodsSuccessViewModel (the view model of GoodsSuccessActivity) loads the buy-back goods of the
 * orders just paid from the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSuccessJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void paidOrdersOfferTheirGoodsToBuyAgain() throws Exception {
        WalletMergeBean merge = new WalletMergeBean();
        merge.setFromType(1);
        merge.setCollectOrderIdStr("70001");
        GoodsSuccessViewModel model = new GoodsSuccessViewModel();
        model.onCreated();
        model.setWalletBean(merge);

        model.loadCollectList();

        MvvmDataBean.MvvmSuccessBean success = await(model.getSuccessLiveData());
        assertEquals(2, success.getIndex());
        assertEquals(1, model.getCollectList().size());
        assertEquals("RS-2201", model.getCollectList().get(0).getGoodsNo());
    }
}
