/*
 * Opens the address list the way the /goods/Address route does and checks that it shows user
 * 10001's two addresses with the default first. Both network clients, the coroutine HttpClient and
 * RetrofitClient, are pointed at ApiConfig.BASE_URL before the screen is built. The network flag
 * and user id are stored beforehand, and the back end is stopped after the test.
 */
package com.quavovik.goods.address.list;

import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.network.coroutines.HttpClient;
import com.therouter.TheRouter;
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
import org.robolectric.shadows.ShadowApplication;

/** The address list as the mine tab's 地址管理 opens it (route /goods/Address): the user's addresses, the default first. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theListShowsTheUsersAddressesDefaultFirst() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        TheRouter.build("/goods/Address").navigation();
        // Robolectric records the routed intent instead of launching it, and that intent builds
        // the activity.
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class, app.getNextStartedActivity()).setup().get();
        // Waits until both of the user's addresses are in the adapter.
        TestBackend.await(() -> screen.addressAdapter.getItemCount() == 2);
        // Order matters: the owner of the default address comes first and 李娜 second.
        assertEquals("张伟", ((AddressBean) screen.addressAdapter.getData().get(0)).getName());
        assertEquals("李娜", ((AddressBean) screen.addressAdapter.getData().get(1)).getName());
    }
}
