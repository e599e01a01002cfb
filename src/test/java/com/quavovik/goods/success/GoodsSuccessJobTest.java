package com.quavovik.goods.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;
import network.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Payment success job: GoodsSuccessViewModel (the view model of GoodsSuccessActivity) loads the buy-back goods of the
 * orders just paid from the stand-in back end; the screen opens as the pay-password screen opens it, with the paid orders.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSuccessJobTest {
    private StubBackend backend;
    private ActivityController<GoodsSuccessActivity> opened;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        if (opened != null) opened.pause().stop().destroy();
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
        assertEquals("S2001", model.getCollectList().get(0).getGoodsNo());
    }

    /** Opened as GoodsPasswordActivity opens it after a balance payment: its recommendations load under the title the code
     * aligns (the title's parent is the ConsecutiveScrollerLayout its params are cast for), and the paid orders' goods
     * attributes are served (no error toast). */
    @Test
    public void theSuccessScreenOpensAsThePayPasswordScreenOpensIt() {
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        WalletMergeBean merge = new WalletMergeBean();
        merge.setFromType(1);
        merge.setTotalPrice(320.0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSuccessActivity.class)
                .putExtra("WalletMergeBean", merge).putExtra("orderIdStr", "[{\"tid\":70001,\"orderId\":\"DD2026121601\"}]");
        opened = Robolectric.buildActivity(GoodsSuccessActivity.class, intent).setup();
        GoodsSuccessActivity screen = opened.get();
        TestBackend.await(() -> "猜你喜欢".equals(screen.getViewDataBinding().recommendTitle.getText().toString()));
        assertEquals("实付¥320.00", screen.getViewDataBinding().infoContent.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
