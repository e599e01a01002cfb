/*
 * Tests `SubscribeStoreListViewModel` directly, with no screen. The test starts a stub back end,
 * points the shared `HttpClient` at the configured base URL, and stores a network-state flag and
 * the user id "10001". It then loads page 1, cancels the first warehouse, and loads again with a
 * new view model. Each step waits on the view model's LiveData, because the requests complete
 * asynchronously.
 */
package com.quavovik.home.subscribe.list;

import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.home.bean.SubscribeStoreListBean;
import com.quavovik.network.coroutines.HttpClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The my-warehouses job (SubscribeListActivity's subscribed tab, SubscribeStoreListFragment's view model): the user's
 * subscribed warehouses from the back end, and a cancelled one gone from the next load.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeStoreListJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        // The base URL is set before any request is made, so the repository's calls go to the
        // configured address.
        HttpClient.INSTANCE.baseUrl(config.ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        // The user id is stored here because the view model does not receive it as an argument.
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void listsTheSubscribedWarehousesAndCancelsOne() {
        SubscribeStoreListViewModel vm = new SubscribeStoreListViewModel(new SubscribeStoreListRepository());
        List<SubscribeStoreListBean> first = load(vm);
        assertEquals(List.of("华东运动仓", "华南运动仓"), names(first));
        // The days text comes already formatted in the bean.
        assertEquals("已订阅30天", first.get(0).getSubDaysContent());

        vm.cancelSubscribe(first.get(0));
        // The cancel completes asynchronously, so the second load waits until the success LiveData
        // holds a value.
        TestBackend.await(() -> vm.getSuccessLiveData().getValue() != null);

        // A new view model ensures that the second list comes from a fresh load, not from the
        // first model's LiveData.
        SubscribeStoreListViewModel later = new SubscribeStoreListViewModel(new SubscribeStoreListRepository());
        assertEquals(List.of("华南运动仓"), names(load(later)));
    }

    private static List<SubscribeStoreListBean> load(SubscribeStoreListViewModel vm) {
        // The load asks for page 1, and its result arrives later in the result LiveData.
        vm.loadSubscribeList(1);
        TestBackend.await(() -> vm.getResultLiveData().getValue() != null);
        return vm.getResultLiveData().getValue();
    }

    /**
     * Reduces the beans to warehouse names in their original order, so the list assertions check
     * the order too.
     */
    private static List<String> names(List<SubscribeStoreListBean> list) {
        List<String> names = new ArrayList<>();
        for (SubscribeStoreListBean bean : list) names.add(bean.getWarehouseName());
        return names;
    }
}
