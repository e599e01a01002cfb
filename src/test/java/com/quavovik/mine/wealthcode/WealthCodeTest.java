package com.quavovik.mine.wealthcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.bean.WealthCodeFilterItemBean;
import com.quavovik.mine.bean.WealthCodeTabBean;
import com.quavovik.mine.wealthcode.other.WealthOtherIntent;
import com.quavovik.mine.wealthcode.other.WealthOtherViewModel;
import com.quavovik.mine.wealthcode.page.WealthCodeViewModel2;
import com.quavovik.mine.wealthcode.profit.ProfitIntent;
import com.quavovik.mine.wealthcode.profit.WealthProfitViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wealth code (/mine/WealthCode; its screens inject through Hilt, so through their view models): the rule and
 * the tabs the page shows, and the profit tab's category buttons and filters, read off the back end's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class WealthCodeTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "wealth-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "wealth-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void pageLoadsTheRuleThenTheTabs() {
        WealthCodeViewModel2 vm = new WealthCodeViewModel2();
        vm.fetchRuleMessage();
        TestBackend.await(() -> vm.getTabList().size() == 3);
        assertEquals(1, vm.getNewOldFlagV2());
        assertTrue(vm.getRuleMessage().contains("利润款"));
        assertEquals("大宗商品", vm.getTabList().get(1).getManifestName());
    }

    @Test
    public void profitTabShowsButtonsAndFiltersAndAppliesAFilter() {
        WealthProfitViewModel vm = new WealthProfitViewModel();
        vm.dispatchIntent(new ProfitIntent.UpdateDataIntent(1, new WealthCodeTabBean("利润款", 1, "1", 1L)));
        TestBackend.await(() -> vm.getUiState().getValue().getFilterMap().containsKey("brand"));
        assertEquals(3, vm.getUiState().getValue().getGoodsCateTabs().size());
        assertEquals(10L, vm.getUiState().getValue().getSelectButtonId());
        List<WealthCodeFilterItemBean> brands = vm.getUiState().getValue().getFilterMap().get("brand");
        assertEquals(2, brands.size());

        vm.dispatchIntent(new ProfitIntent.ClickFilterIntent(brands.get(0)));
        vm.dispatchIntent(ProfitIntent.ConfirmFilterIntent.INSTANCE);
        TestBackend.await(() -> vm.getUiState().getValue().isFiltered());
        assertTrue(brands.get(0).isSelect());
        assertEquals("飞速", brands.get(0).getName());
    }

    @Test
    public void otherTabLoadsFiltersAndResetClearsTheChoice() {
        WealthOtherViewModel vm = new WealthOtherViewModel();
        vm.dispatchIntent(new WealthOtherIntent.UpdateDataIntent(1, new WealthCodeTabBean("大宗商品", 2, "2", 2L)));
        TestBackend.await(() -> vm.getUiState().getValue().getFilterMap().containsKey("season"));
        WealthCodeFilterItemBean brand = vm.getUiState().getValue().getFilterMap().get("brand").get(0);

        vm.dispatchIntent(new WealthOtherIntent.ClickFilter(brand));
        assertTrue(vm.getUiState().getValue().getSelectedFilterList().contains(brand));
        vm.dispatchIntent(WealthOtherIntent.ResetFilter.INSTANCE);
        assertTrue(vm.getUiState().getValue().getSelectedFilterList().isEmpty());
    }
}
