/*
 * Tests CaseListViewModel with its repository against a plain TestBackend instead of HomeBackend.
 * The setup points HttpClient at ApiConfig.BASE_URL and writes a network-connected flag and a user
 * id into KvStore before any request. fetchFilterLabels fills the params LiveData with counts.
 * getListByType returns the options by type: 1 for store types, 2 for provinces and 3 for brands.
 */
package com.quavovik.home.purchasing.list;

import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.home.bean.PurchasingPramsBean;
import com.quavovik.home.bean.PurchasingPramsResultBean;
import com.quavovik.network.coroutines.HttpClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The purchasing-case list job (CaseListActivity's view model, /home/purchasingCase): its filter panel's store types,
 * provinces, brands and store sizes come from the cases the back end holds.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseListJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(config.ApiConfig.BASE_URL);
        // Both KvStore values are written before the view model exists, so its first request
        // already sees them.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theFilterPanelOffersWhatTheCasesHold() {
        CaseListViewModel vm = new CaseListViewModel(new CaseListRepository());
        vm.fetchFilterLabels();
        // The LiveData stays null until the filter request has returned.
        TestBackend.await(() -> vm.getParamsLiveData().getValue() != null);

        PurchasingPramsResultBean counts = vm.getParamsLiveData().getValue();
        // Two areas and two store sizes are counted from the cases the back end holds.
        assertEquals(2, counts.getAreaItemCount());
        assertEquals(2, counts.getShopScaleCount());
        assertEquals(List.of("专卖店", "集合店"), names(vm.getListByType(1)));
        assertEquals(List.of("浙江", "广东"), names(vm.getListByType(2)));
        assertEquals(List.of("飞驰", "跃动"), names(vm.getListByType(3)));
    }

    /**
     * Maps options to their names in list order, so the assertions also check order.
     */
    private static List<String> names(List<PurchasingPramsBean> options) {
        List<String> names = new ArrayList<>();
        for (PurchasingPramsBean option : options) names.add(option.getName());
        return names;
    }
}
