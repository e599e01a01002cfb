/*
 * Drives SearchAllViewModel directly against the stub back end as user 10001, with no screen.
 * startNewSearch sets the keyword, setSort picks market price ascending, and requestGoods(1, 0)
 * starts the page-1 request. The result LiveData then holds a Pair of the page number and that
 * page's goods. The test also checks that the view model reports the last page after this single
 * answer.
 */
package com.quavovik.home.search.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.home.bean.SearchGoodsBean;
import com.quavovik.network.coroutines.HttpClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search results job (SearchListActivity's All tab, SearchAllFragment's view model): the back end's goods for the
 * keyword, in the order of the sort the tab chose, and the last page reached.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAllJobTest {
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
    public void theKeywordsGoodsSortedByPriceAscending() {
        SearchAllViewModel vm = new SearchAllViewModel(new SearchAllRepository());
        vm.startNewSearch("跑鞋");
        vm.setSort("market_price", "asc");
        assertTrue(vm.requestGoods(1, 0));

        // The answer comes off the test thread, so this polls for the pair; the goods are then
        // compared in the order the sort produced, cheapest first.
        TestBackend.await(() -> vm.getSearchResultLiveData().getValue() != null);
        Pair<Integer, List<SearchGoodsBean>> result = vm.getSearchResultLiveData().getValue();
        List<String> goods = new ArrayList<>();
        for (SearchGoodsBean bean : result.getSecond()) goods.add(bean.getGoodsNo());
        assertEquals(1, (int) result.getFirst());
        assertEquals(List.of("S2001", "S2002", "S2004"), goods);
        assertTrue(vm.isLastPage());
    }
}
