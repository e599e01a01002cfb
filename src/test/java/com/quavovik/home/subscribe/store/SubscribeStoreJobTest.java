/*
 * Drives SubscribeViewModel directly, without a screen, against a back end started for each test,
 * and waits on the model's success LiveData. The first test loads the warehouse's detail and tabs,
 * then subscribes, and reads the flag and subscriber count that the second call leaves in the same
 * detail object. The second test only checks that a detail bean, with its nested rank tag and
 * lists, goes through Java serialization without throwing.
 */
package com.quavovik.home.subscribe.store;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.home.bean.StoreShopRankTagBean;
import com.quavovik.home.bean.SubscribeDetailBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * One warehouse's home (SubscribeStoreActivity, opened with warehouseId): its name, subscribers and tabs come from
 * the stand-in back end, and subscribing marks it subscribed and counts one subscriber more.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeStoreJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Each test gets its own back end, and stopBackend stops the one started here.
        backend = TestBackend.start();
        // The HTTP client is pointed at the configured base URL, and the connectivity flag and
        // user id are written, before any view model is built.
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about five seconds), for a success bean with the given
     * index. Each round drains the main looper so that posted LiveData updates run. On timeout it
     * fails with the error LiveData's value in the message.
     */
    private static void awaitSuccess(SubscribeViewModel model, int index) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            MvvmDataBean.MvvmSuccessBean bean = model.getSuccessLiveData().getValue();
            // The LiveData keeps its last value, so after updateSubscribe the index-1 bean from
            // loadTabs is still there. Matching on the index keeps that stale bean from ending the
            // wait for index 2.
            if (bean != null && bean.getIndex() == index) return;
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        throw new AssertionError("no success " + index + ", error: " + model.getErrorLiveData().getValue());
    }

    @Test
    public void showsTheWarehouseAndSubscribesToIt() throws Exception {
        SubscribeViewModel model = new SubscribeViewModel();
        model.onCreated();
        // The warehouse id is set before loadTabs, which loads the detail and tabs for it.
        model.setWarehouseId(103L);

        model.loadTabs();
        awaitSuccess(model, 1);
        assertEquals("北方户外仓", model.getDetail().getWarehouseName());
        assertEquals(0, model.getDetail().getSubscribeFlag());
        assertEquals(3, model.getTabList().size());
        assertEquals("最低折扣", model.getTabList().get(2).getName());

        // Subscribing turns the flag from 0 to 1 and raises the count by one, to 413.
        model.updateSubscribe(1);
        awaitSuccess(model, 2);
        assertEquals(1, model.getDetail().getSubscribeFlag());
        assertEquals(413, model.getDetail().getSubscribeUserNum());
    }

    /** A ranked warehouse's detail, its rank tag with it, serializes whole. */
    @Test
    public void aRankedWarehouseDetailSerializes() throws Exception {
        SubscribeDetailBean detail = new SubscribeDetailBean(new StoreShopRankTagBean(7L, "户外榜", 1, 1L), 103L, 0, 412, 0,
                "北方户外仓", 4, new ArrayList<>(), new ArrayList<>());
        // The bytes go into a discarded buffer, so the test passes as long as writeObject throws
        // nothing, such as NotSerializableException, for any object reachable from the detail.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(detail);
    }
}
