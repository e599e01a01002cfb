/*
 * Drives GoodsRankDetailViewModel against the stub back end with no screen. Before each test,
 * setup starts the stub, points HttpClient at the configured base URL, and writes the
 * network-connected flag and user id 10001 into KvStore; the stub is stopped after each test. The
 * load helper builds a view model for a rankId, starts the request and waits for the detail
 * LiveData. The names helper reduces a category list to its names so lists can be compared
 * directly.
 */
package com.quavovik.home.rank.goods.detail;

import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.home.bean.GoodsSecondCate;
import com.quavovik.network.coroutines.HttpClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods ranking detail job (GoodsRankDetailActivity's view model, opened with a rankId): the ranking's rules text
 * and its categories, which become the activity's tabs; a ranking without categories gets one "全部" tab.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsRankDetailJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(config.ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theRankingsRulesAndCategoryTabs() {
        GoodsRankDetailViewModel vm = load(7L);
        assertEquals("按近30天销量排名", vm.getDetailLiveData().getValue().getRemark());
        assertEquals(List.of("男子跑鞋", "女子跑鞋"), names(vm.getCateList()));

        assertEquals(List.of("全部"), names(load(8L).getCateList()));
    }

    private static GoodsRankDetailViewModel load(long rankId) {
        GoodsRankDetailViewModel vm = new GoodsRankDetailViewModel(new GoodsRankDetailRepository());
        vm.setRankId(rankId);
        vm.loadRankDetail();
        // The answer arrives off the test thread, so this polls until the detail value is set;
        // callers read getCateList only after this wait has returned.
        TestBackend.await(() -> vm.getDetailLiveData().getValue() != null);
        return vm;
    }

    private static List<String> names(List<GoodsSecondCate> cates) {
        List<String> names = new ArrayList<>();
        for (GoodsSecondCate cate : cates) names.add(cate.getName());
        return names;
    }
}
