package com.quavovik.goods.alliance.pay;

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
 * Alliance checkout job: AlliancePayViewModel (the view model of AlliancePayActivity) takes the delivery address
 * from the user's default address on the stand-in back end; without one it reports the load as failed (index 4),
 * which makes the screen ask for a default address.
 */
@RunWith(RobolectricTestRunner.class)
public class AlliancePayJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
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
    public void checkoutTakesTheUsersDefaultAddress() throws Exception {
        KvStore.getInstance().getStore().putString("user_id", "10001");
        AlliancePayViewModel model = new AlliancePayViewModel();
        model.onStartLoad();

        model.requestDefaultAddress();

        MvvmDataBean.MvvmSuccessBean success = await(model.getSuccessLiveData());
        assertEquals(4, success.getIndex());
        assertEquals(801, model.getAddress().getId());
    }

    @Test
    public void aUserWithoutAddressIsAskedForOne() throws Exception {
        KvStore.getInstance().getStore().putString("user_id", "10002");
        AlliancePayViewModel model = new AlliancePayViewModel();
        model.onStartLoad();

        model.requestDefaultAddress();

        assertEquals(4, await(model.getErrorLiveData()).getIndex());
    }
}
