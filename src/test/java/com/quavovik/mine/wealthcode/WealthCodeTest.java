/*
 * Checks the wealth code screens against the stub back end in two ways: through their view models,
 * built directly and fed calls or intents, and through WealthCodeActivity started with AppStart.
 * The activity's tab pages show Compose content, so the UI tests reach it as RootForTest and read
 * or click it through the semantics tree with settle, click and texts. One test goes from a goods
 * card through the goods detail, the order sheet and the pay-password screen to a paid trade in
 * the back end. signIn pairs a session with KvStore's token and user id before each test.
 */
package com.quavovik.mine.wealthcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.common.detail.GoodsActivity;
import com.quavovik.goods.common.order.GoodsOrderActivity;
import com.quavovik.goods.common.order.GoodsOrderJobTest;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.mine.bean.WealthCodeFilterItemBean;
import com.quavovik.mine.bean.WealthCodeTabBean;
import com.quavovik.mine.wealthcode.other.WealthOtherFragment;
import com.quavovik.mine.wealthcode.other.WealthOtherIntent;
import com.quavovik.mine.wealthcode.other.WealthOtherViewModel;
import com.quavovik.mine.R;
import com.quavovik.mine.wealthcode.page.WealthCodeActivity;
import com.quavovik.mine.wealthcode.page.WealthCodeViewModel;
import com.quavovik.mine.wealthcode.profit.ProfitIntent;
import com.quavovik.mine.wealthcode.profit.WealthProfitViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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
        // Built directly, outside any activity; fetchRuleMessage is the only call, so the three
        // tabs must follow from it.
        WealthCodeViewModel vm = new WealthCodeViewModel();
        vm.fetchRuleMessage();
        // Only the tab count is awaited; the flag, rule and tab names are then read without
        // waiting.
        TestBackend.await(() -> vm.getTabList().size() == 3);
        assertEquals(1, vm.getNewOldFlagV2());
        assertTrue(vm.getRuleMessage().contains("利润款"));
        assertEquals("大宗商品", vm.getTabList().get(1).getManifestName());
    }

    @Test
    public void profitTabShowsButtonsAndFiltersAndAppliesAFilter() {
        WealthProfitViewModel vm = new WealthProfitViewModel();
        // The profit tab's load fills the filter map later, so the brand key is what the test
        // waits for before reading tabs, button and brands.
        vm.dispatchIntent(new ProfitIntent.UpdateDataIntent(1, new WealthCodeTabBean("利润款", 1, "1", 1L)));
        TestBackend.await(() -> vm.getUiState().getValue().getFilterMap().containsKey("brand"));
        assertEquals(3, vm.getUiState().getValue().getGoodsCateTabs().size());
        // Of the three category tabs, button id 10 is expected to be selected.
        assertEquals(10L, vm.getUiState().getValue().getSelectButtonId());
        List<WealthCodeFilterItemBean> brands = vm.getUiState().getValue().getFilterMap().get("brand");
        assertEquals(2, brands.size());

        // ClickFilter marks the brand and ConfirmFilter applies it; the brand object read before
        // is then seen as selected, so the click changes the item in place.
        vm.dispatchIntent(new ProfitIntent.ClickFilterIntent(brands.get(0)));
        vm.dispatchIntent(ProfitIntent.ConfirmFilterIntent.INSTANCE);
        TestBackend.await(() -> vm.getUiState().getValue().isFiltered());
        assertTrue(brands.get(0).isSelect());
        // Ties the selected item to the brand 飞速.
        assertEquals("飞速", brands.get(0).getName());
    }

    @Test
    public void otherTabLoadsFiltersAndResetClearsTheChoice() {
        WealthOtherViewModel vm = new WealthOtherViewModel();
        vm.dispatchIntent(new WealthOtherIntent.UpdateDataIntent(1, new WealthCodeTabBean("大宗商品", 2, "2", 2L)));
        TestBackend.await(() -> vm.getUiState().getValue().getFilterMap().containsKey("season"));
        WealthCodeFilterItemBean brand = vm.getUiState().getValue().getFilterMap().get("brand").get(0);

        // Unlike the profit tab checks, these assertions follow the intents at once, so
        // ClickFilter and ResetFilter must update the state synchronously on dispatch.
        vm.dispatchIntent(new WealthOtherIntent.ClickFilter(brand));
        assertTrue(vm.getUiState().getValue().getSelectedFilterList().contains(brand));
        vm.dispatchIntent(WealthOtherIntent.ResetFilter.INSTANCE);
        assertTrue(vm.getUiState().getValue().getSelectedFilterList().isEmpty());
    }

    /** The page as the mine tab opens it: the title bar with its rule, then the tabs, then the tab's goods, each row named. */
    @Test
    public void pageShowsItsTitleTabsAndNamedRowsApart() throws Exception {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        // Every activity test here creates the startup provider before starting
        // WealthCodeActivity.
        AppStart.createStartupProvider();
        WealthCodeActivity page = (WealthCodeActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), WealthCodeActivity.class));
        ViewGroup tabs = page.findViewById(R.id.wealth_code_tab);
        FrameLayout frame = page.findViewById(R.id.wealth_code_frame);
        // Waits for three tabs and for the frame's first page to hold a child, the Compose host.
        TestBackend.await(() -> tabs.getChildCount() == 3 && frame.getChildCount() > 0 && ((ViewGroup) frame.getChildAt(0)).getChildCount() > 0);
        assertEquals("大宗商品", ((TextView) tabs.getChildAt(1)).getText().toString());
        View toolbar = page.findViewById(R.id.wealth_code_toolbar), rule = page.findViewById(R.id.wealth_code_rule), tabBar = page.findViewById(R.id.wealth_code_tab_cl);
        // Idles 100 ms of main-looper time so layout passes run before positions are read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // This string is the assertion message, so a failed layout check prints the toolbar, rule,
        // tab bar and frame positions. For example, a toolbar at 0-56 and a rule at 10-46 give a
        // rule centre of 28, inside 0..56, and the tab bar must then start at 56 or lower.
        String bounds = toolbar.getTop() + "-" + toolbar.getBottom() + " " + rule.getTop() + "-" + rule.getBottom() + " " + tabBar.getTop() + "-" + tabBar.getBottom() + " " + frame.getTop();
        // The rule link in the title bar's row, the tabs under the title bar, the list under the tabs.
        assertTrue(bounds, rule.getHeight() > 0 && (rule.getTop() + rule.getBottom()) / 2 > toolbar.getTop() && (rule.getTop() + rule.getBottom()) / 2 < toolbar.getBottom()
                && toolbar.getHeight() > 0 && toolbar.getBottom() <= tabBar.getTop() && tabBar.getHeight() > 0 && tabBar.getBottom() <= frame.getTop());

        // A tab the page opens with WealthOtherFragment, as changeFragment does: its rows name their goods.
        WealthOtherFragment other = new WealthOtherFragment();
        // Same arguments the page passes to WealthOtherFragment: newOldFlag 1 and the 大宗商品 tab
        // bean.
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("newOldFlag", 1);
        args.putSerializable("tabBean", new WealthCodeTabBean("大宗商品", 2, "2", 2L));
        other.setArguments(args);
        // commitNow attaches the fragment synchronously, so requireView is available once the
        // commit returns.
        page.getSupportFragmentManager().beginTransaction().add(R.id.wealth_code_frame, other).commitNow();
        TestBackend.await(() -> ((ViewGroup) other.requireView()).getChildCount() > 0);
        // The first child of the fragment's root is the Compose host, cast to RootForTest to reach
        // its semantics.
        RootForTest root = (RootForTest) ((ViewGroup) other.requireView()).getChildAt(0);
        List<String> shown = settle(root, "篮球鞋整箱");
        assertTrue(shown.toString(), shown.contains("篮球鞋整箱"));
    }

    /** A tab shows its page over the one left (hidden), and 筛选 opens the shown tab's filter. */
    @Test
    public void tabsSwitchTheirPagesAndTheFilterOpens() throws Exception {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        AppStart.createStartupProvider();
        WealthCodeActivity page = (WealthCodeActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), WealthCodeActivity.class));
        ViewGroup tabs = page.findViewById(R.id.wealth_code_tab);
        TestBackend.await(() -> tabs.getChildCount() == 3 && !page.getSupportFragmentManager().getFragments().isEmpty());
        // Opening tab 1 and then tab 0 should leave two pages in the frame: tab 0's, opened first,
        // shown, and tab 1's hidden.
        tabs.getChildAt(1).performClick();
        tabs.getChildAt(0).performClick();
        // Runs the queued fragment transactions before the fragment manager is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<androidx.fragment.app.Fragment> pages = new ArrayList<>(page.getSupportFragmentManager().getFragments());
        pages.removeIf(f -> f.getId() != R.id.wealth_code_frame); // the tabs' pages, in the order they were opened
        assertTrue(!pages.get(0).isHidden() && pages.get(1).isHidden());
        page.findViewById(R.id.wealth_code_tab_cate_tv).performClick();
        // ViewModelProvider on the first page returns the WealthPlatformViewModel already stored
        // in that fragment's ViewModelStore, so the flag read is the one its 筛选 click set.
        assertTrue(new androidx.lifecycle.ViewModelProvider(pages.get(0)).get(com.quavovik.mine.wealthcode.platform.WealthPlatformViewModel.class).getShowFilterDialog());
    }

    /** The goods tab's cards read their warehouse's sales in the days chosen: 30 days first, 7 after the 30天销量 button. */
    @Test
    public void cardsShowTheSalesOfTheDaysChosen() throws Exception {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        AppStart.createStartupProvider();
        WealthCodeActivity page = (WealthCodeActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), WealthCodeActivity.class));
        FrameLayout frame = page.findViewById(R.id.wealth_code_frame);
        // Waits for the first tab's page to hold its Compose host.
        TestBackend.await(() -> frame.getChildCount() > 0 && ((ViewGroup) frame.getChildAt(0)).getChildCount() > 0);
        RootForTest root = (RootForTest) ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
        // Cards first show 30-day sales; settle polls the semantics until this text appears.
        List<String> shown = settle(root, "30日销量120");
        assertTrue(shown.toString(), shown.contains("30日销量120"));
        assertTrue(click(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "30天销量")); // the button clears its text's semantics
        // After the button, both the card text and the button label must change to seven days.
        shown = settle(root, "7日销量28");
        assertTrue(shown.toString(), shown.contains("7日销量28") && shown.contains("7天销量"));
    }

    /** A goods card (WC1001) opens its goods, stocked at the card's warehouse in the sizes it recommends; a size costs the card's 329.00 and is paid. */
    @Test
    public void aCardOpensItsGoodsThatIsBoughtAtTheCardsPrice() throws Exception {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).putBoolean("login_status", true).commit();
        // Initialises the shared Retrofit client and points it at ApiConfig.BASE_URL before any
        // goods screen starts.
        network.RetrofitClient.init(RuntimeEnvironment.getApplication());
        network.RetrofitClient.getInstance().baseUrl(config.ApiConfig.BASE_URL);
        AppStart.createStartupProvider();
        WealthCodeActivity page = (WealthCodeActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), WealthCodeActivity.class));
        FrameLayout frame = page.findViewById(R.id.wealth_code_frame);
        TestBackend.await(() -> frame.getChildCount() > 0 && ((ViewGroup) frame.getChildAt(0)).getChildCount() > 0);
        RootForTest root = (RootForTest) ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
        // Waits for the card's recommended sizes, then checks its warehouse and price from the
        // same texts.
        List<String> shown = settle(root, "推荐尺码：40,41,42");
        assertTrue(shown.toString(), shown.contains("仓位：华东运动仓") && shown.contains("329.00"));
        // click finds the innermost clickable node whose texts include the item number and invokes
        // its action.
        assertTrue(click(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "货号：WC1001"));

        // The card's intent is recorded on the application's shadow, not the page's, so it is
        // taken from there.
        GoodsActivity detail = (GoodsActivity) AppStart.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A one-element array lets the lambda keep the list it finds, since a lambda can capture
        // only effectively final locals.
        androidx.recyclerview.widget.RecyclerView[] stores = {null};
        // The store list is looked up on each poll until it exists and has a row.
        TestBackend.await(() -> (stores[0] = detail.findViewById(com.quavovik.goods.R.id.goods_detail_store_rlv)) != null && stores[0].getChildCount() > 0);
        // The first store row's buy button starts the order sheet.
        stores[0].getChildAt(0).findViewById(com.quavovik.goods.R.id.adapter_goods_store_buy).performClick();
        GoodsOrderActivity sheet = (GoodsOrderActivity) AppStart.start(Shadows.shadowOf(detail).getNextStartedActivity());
        assertEquals("华东运动仓", ((TextView) sheet.findViewById(com.quavovik.goods.R.id.goods_order_storage_title)).getText().toString());
        ViewGroup sizes = sheet.findViewById(com.quavovik.goods.R.id.goods_order_sll);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sizes.getChildCount(); i++) names.add(((TextView) sizes.getChildAt(i).findViewById(com.quavovik.goods.R.id.adapter_goods_storage_item_name)).getText().toString());
        // The names must list exactly the three recommended sizes, in order.
        assertEquals(List.of("40(250)", "41(255)", "42(260)"), names);
        // Adding one unit of the first size gives a total of 1 × 329.00 = ¥329.00.
        sizes.getChildAt(0).findViewById(com.quavovik.goods.R.id.adapter_goods_storage_add).performClick();
        assertEquals("¥329.00", ((TextView) sheet.findViewById(com.quavovik.goods.R.id.goods_order_total_money)).getText().toString());

        // submitAtTheCheckout submits the sheet and yields the intent that AppStart starts as
        // PwdPayActivity.
        PwdPayActivity paying = (PwdPayActivity) AppStart.start(GoodsOrderJobTest.submitAtTheCheckout(sheet));
        ((TextView) paying.findViewById(com.quavovik.goods.R.id.pwd_pay_et)).setText("123456");
        paying.findViewById(com.quavovik.goods.R.id.pwd_pay_pay).performClick();
        // Paying must finish the pay screen; the newest trade, the last row of the trades table,
        // is then read.
        TestBackend.await(paying::isFinishing);
        Map<String, Object> trade = backend.store.table("trades").get(backend.store.table("trades").size() - 1);
        assertEquals("paid", trade.get("status"));
        // The proxyPrice of the trade's first goods entry must equal the card's 329.0.
        assertEquals(329.0, ((Number) ((Map<?, ?>) ((List<?>) trade.get("goods")).get(0)).get("proxyPrice")).doubleValue(), 0.001);
    }

    /** The 大宗商品 tab's card for WC2001 reads its price, 389.00, and its discount against the market's 699.00: 5.6折. */
    @Test
    public void aBulkGoodsCardReadsItsDiscount() throws Exception {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        AppStart.createStartupProvider();
        WealthCodeActivity page = (WealthCodeActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), WealthCodeActivity.class));
        ViewGroup tabs = page.findViewById(R.id.wealth_code_tab);
        FrameLayout frame = page.findViewById(R.id.wealth_code_frame);
        // At first the frame holds one page; opening tab 1 adds a second, so the count goes from 1
        // to 2.
        TestBackend.await(() -> tabs.getChildCount() == 3 && frame.getChildCount() == 1);
        tabs.getChildAt(1).performClick();
        TestBackend.await(() -> frame.getChildCount() == 2 && ((ViewGroup) frame.getChildAt(1)).getChildCount() > 0);
        // Reads the second page's Compose host. 389.00 / 699.00 is about 0.557, which shown in
        // tenths is 5.6折.
        List<String> shown = settle((RootForTest) ((ViewGroup) frame.getChildAt(1)).getChildAt(0), "5.6折");
        assertTrue(shown.toString(), shown.contains("389.00") && shown.contains("5.6折"));
    }

    /**
     * Polls up to 300 times. Each pass advances main-looper time by 50 ms, measures and lays out
     * the Compose root, collects its texts and sleeps 20 ms of real time, so at most 15 s of
     * looper time and 6 s of sleep. It returns the last texts read, so callers assert on the list,
     * which also serves as their failure message.
     */
    private static List<String> settle(RootForTest root, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 300 && !shown.contains(text); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.measureAndLayoutForTest();
            shown = texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
            Thread.sleep(20);
        }
        return shown;
    }

    /**
     * Depth first, with children tried before the node itself, so the innermost clickable node
     * whose subtree texts contain the text is invoked, and only once. A parent is used only when
     * no descendant qualifies; false means no node matched.
     */
    private static boolean click(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) if (click(child, text)) return true;
        if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) || !texts(node, new ArrayList<>()).contains(text)) return false;
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return true;
    }

    /**
     * Pre-order walk of the unmerged tree that adds every Text entry. getOrElseNullable yields
     * null on nodes without text, which are skipped, and the value is a list because a node may
     * carry several texts.
     */
    private static List<String> texts(SemanticsNode node, List<String> out) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (Object t : (List<?>) text) out.add(t.toString());
        for (SemanticsNode child : node.getChildren()) texts(child, out);
        return out;
    }
}
