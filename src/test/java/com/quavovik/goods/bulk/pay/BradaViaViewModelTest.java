package com.quavovik.goods.bulk.pay;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.LiveData;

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
 * Bulk checkout job: BradaViaViewModel (the view model BradaViaActivity injects) starts its address tree from the
 * user's default address on the stand-in back end, through BradaViaApi and its OnAddressAdded callback.
 */
@RunWith(RobolectricTestRunner.class)
public class BradaViaViewModelTest {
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

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void theDefaultAddressStartsTheAddressList() throws Exception {
        BradaViaViewModel model = new BradaViaViewModel(new BradaViaApi());

        model.requestUserAddresses();

        MvvmDataBean.MvvmSuccessBean success = await(model.getSuccessLiveData());
        assertEquals(4, success.getIndex());
        assertEquals(1, model.getAddressList().size());
        assertEquals("文三路 90 号 3 楼", model.getAddressList().get(0).getRecv_adress());
    }
}
