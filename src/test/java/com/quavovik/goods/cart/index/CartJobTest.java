/*
 * Drives the cart screens under Robolectric against a back end the test starts and fills per test,
 * then reads the tabs, lists, dialogs and started intents to check them. Each test seeds the
 * "carts" table with rows from row and opens the screens through open, which records every
 * controller so stopBackend can tear them down. Helpers then walk the view tree: shown finds the
 * visible child tab, listOf and goodsList find a tab's RecyclerView, bound binds a fresh row
 * holder, and firstSize and withText locate rows and buttons. Checks poll through
 * TestBackend.await, because responses arrive asynchronously. Several tests compare the backend's
 * row maps by identity and content after clicks, since the back end updates or removes those same
 * maps.
 */
package com.quavovik.goods.cart.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.adapter.CartCouponHolder;
import app.cart.adapter.CartSizeViewHolder;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartBinderHeaderBean;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.alliance.pay.AlliancePayActivity;
import com.quavovik.goods.bean.CartManifestBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.bean.PresaleOrderBean;
import com.quavovik.goods.bean.PresaleSizeBean;
import com.quavovik.goods.bulk.pay.BradaViaActivity;
import com.quavovik.goods.cart.bulk.CartBulkFragment;
import com.quavovik.goods.cart.alliance.CartAllianceFragment;
import com.quavovik.goods.cart.common.CartCommonFragment;
import com.quavovik.goods.cart.group.CartGroupFragment;
import com.quavovik.goods.cart.presale.CartPresaleFragment;
import com.quavovik.goods.common.pay.CommonPayActivity;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.shop.mall.MallActivity;
import config.ApiConfig;
import network.RetrofitClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cart job (CartActivity, route /goods/cartActivity, hosting CartFragment): the cart's shop-type tabs come from the
 * user's cart on the stand-in back end, each named with its piece count; the type added to last opens first, and
 * choosing another tab shows that type's cart (the presale, alliance and group tabs list their rows and change and
 * remove them; the alliance tab's pay button checks the activity's threshold first); choosing a category in the filter
 * shows only that category's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Both the Retrofit client and the coroutine HttpClient point at the same base URL,
        // because the cart screens reach the back end through both.
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        // Seeds the default cart: two pieces of SKU 30011 with no shop, which list under the 普通
        // tab, and one piece of SKU 30012 with shop 1, which lists under 大宗. The later addTime of
        // 2000 makes 大宗 the tab that opens first.
        backend.store.table("carts").add(row(30011, 2, null, 1_000L));
        backend.store.table("carts").add(row(30012, 1, 1L, 2_000L));
    }

    /** The screens close with their test: their requests still on the way would answer into the next test's screens. */
    @After
    public void stopBackend() {
        // The list is static, so it is cleared here; otherwise the next test would pause and
        // destroy these controllers a second time.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        opened.clear();
        backend.stop();
        // Sticky events stay in the default EventBus across tests. Removing them keeps one test's
        // posted state from reaching the next test's subscribers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * setup() drives the activity through create, start and resume until it is visible. The
     * controller is recorded first, so teardown still runs if setup throws.
     */
    private static <T extends Activity> T open(ActivityController<T> screen) {
        opened.add(screen);
        return screen.setup().get();
    }

    /**
     * When shop is null the key is left out of the row, and the test data puts such rows under the
     * 普通 tab. addTime decides which shop-type tab opens first.
     */
    private static Map<String, Object> row(long skuId, long number, Long shop, long addTime) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", "10001");
        row.put("productId", "3001");
        row.put("itemNo", "C3001");
        row.put("skuId", skuId);
        row.put("wareHouseId", 101L);
        row.put("number", number);
        if (shop != null) row.put("shop", shop);
        row.put("addTime", addTime);
        return row;
    }

    /**
     * Returns the first child fragment in manager order that is added and not hidden, or null
     * while none is. The test assumes inactive tabs are hidden rather than removed.
     */
    private static Fragment shown(CartFragment cart) {
        for (Fragment child : cart.getChildFragmentManager().getFragments()) {
            if (child.isAdded() && !child.isHidden()) return child;
        }
        return null;
    }

    @Test
    public void theCartOpensOnItsShopTypeTabs() throws Exception {
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TabLayout tabs = screen.findViewById(R.id.cart_content_tab);
        // The tab bar and the shown tab fill in only after the cart response arrives, so both are
        // polled for.
        TestBackend.await(() -> tabs.getTabCount() == 2 && shown(screen.cartFragment) != null);
        // Each label is the type name plus its piece count: 普通 holds the two pieces of 30011 and
        // 大宗 the one piece of 30012. Tab 1 is selected because 大宗's row has the later addTime,
        // 2000 against 1000.
        assertEquals("普通2", tabs.getTabAt(0).getText().toString());
        assertEquals("大宗1", tabs.getTabAt(1).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(shown(screen.cartFragment) instanceof CartBulkFragment);

        tabs.getTabAt(0).select();
        TestBackend.await(() -> shown(screen.cartFragment) instanceof CartCommonFragment);
    }

    /** Turning the device keeps one cart on the screen: the restored one, with no second cart added over it. */
    @Test
    public void turningTheDeviceKeepsOneCart() {
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        CartActivity screen = open(controller);
        TestBackend.await(() -> shown(screen.cartFragment) != null);

        // recreate() rebuilds the activity the way a rotation does, restoring its saved fragments.
        CartActivity turned = controller.recreate().get();
        TestBackend.await(() -> shown(turned.cartFragment) != null);
        // Counts CartFragment instances in the activity's own manager. A second one would mean the
        // restored cart got a new cart added over it.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(CartFragment.class::isInstance).count());
    }

    @Test
    public void theFilterListsTheCategoriesOfTheShownTabsGoods() throws Exception {
        // Row 0 is the 普通 row and row 1 the 大宗 row, so each tab has exactly one category. The list
        // first holds 大宗's 篮球鞋 with value "1", then 普通's 跑鞋 once tab 0 is chosen.
        backend.store.table("carts").get(0).put("cname", "跑鞋");
        backend.store.table("carts").get(1).put("cname", "篮球鞋");
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        CartIndexViewModel model = screen.cartFragment.viewModel;
        TestBackend.await(() -> model.getCategoryList().size() == 1 && "篮球鞋".equals(model.getCategoryList().get(0).getKey())
                && "1".equals(model.getCategoryList().get(0).getValue()));

        TabLayout tabs = screen.findViewById(R.id.cart_content_tab);
        tabs.getTabAt(0).select();
        TestBackend.await(() -> model.getCategoryList().size() == 1 && "跑鞋".equals(model.getCategoryList().get(0).getKey()));
    }

    @Test
    public void theMainScreensCartTabShowsTheCart() {
        // commit() writes the login flag synchronously before MallActivity reads it. Extra index 3
        // opens the main screen on its fourth fragment, which the test casts to CartFragment.
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("mallFragmentIndex", 3);
        MallActivity mall = open(Robolectric.buildActivity(MallActivity.class, intent));
        CartFragment cart = (CartFragment) mall.fragments[3];
        TestBackend.await(() -> shown(cart) instanceof CartBulkFragment);
        assertEquals("普通2", ((TabLayout) cart.getView().findViewById(R.id.cart_content_tab)).getTabAt(0).getText().toString());
    }

    /** The goods numbers of the goods the common tab lists. */
    private static List<String> goodsShown(CartFragment cart) {
        // Only header items carry a goods number; size rows are skipped. The cast throws unless
        // the shown tab is the common one, so callers test instanceof first inside the same &&
        // chain.
        List<String> goods = new ArrayList<>();
        CartCommonFragment common = (CartCommonFragment) shown(cart);
        for (Object item : ((MultiTypeAdapter) common.getViewDataBinding().goodsListView.getAdapter()).getItems()) {
            if (item instanceof CartBinderHeaderBean) goods.add(((CartBinderHeaderBean) item).getProductNo());
        }
        return goods;
    }

    @Test
    public void choosingACategoryShowsOnlyItsGoods() throws Exception {
        backend.store.table("carts").get(0).put("cname", "跑鞋");
        // Adds a second 普通 goods, S2002 from warehouse 103 in category 篮球鞋, with addTime 3000. As
        // the newest row it makes 普通 open first, so the test waits for the common tab without
        // choosing it.
        Map<String, Object> other = row(20021, 1, null, 3_000L);
        other.put("itemNo", "S2002");
        other.put("wareHouseId", 103L);
        other.put("cname", "篮球鞋");
        backend.store.table("carts").add(other);
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TestBackend.await(() -> shown(screen.cartFragment) instanceof CartCommonFragment
                && goodsShown(screen.cartFragment).size() == 2 && screen.cartFragment.viewModel.getCategoryList().size() == 2);

        // The filter popup opens through the main looper, so the looper is idled for a second
        // before the popup window is read.
        screen.findViewById(R.id.cart_content_params).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView categories = popup.findViewById(R.id.pop_common_prams_grv);
        // The grid fills only after layout, so the test waits for both category rows before
        // looking for the one whose text contains 跑鞋.
        TestBackend.await(() -> categories.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            TextView category = categories.getChildAt(i).findViewById(R.id.adapter_presale_time_item);
            if (category.getText().toString().contains("跑鞋")) category.performClick();
        }
        // Confirming the filter should leave C3001 as the only goods listed, since it is the only
        // 跑鞋 goods.
        popup.findViewById(R.id.pop_common_prams_ok).performClick();
        TestBackend.await(() -> goodsShown(screen.cartFragment).equals(List.of("C3001")));
    }

    /**
     * Two sizes of 缓震跑鞋 (S2002, 5.1折) beside two pairs of C3001 (no discount) in the common cart: each size row shows its
     * price at its goods' discount, all ticked make the total, and the checkout that 去结算 opens prices them the same.
     */
    @Test
    public void theCommonTabPricesSizesAtTheirDiscountAndChecksThemOut() throws Exception {
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        // Two S2002 sizes, one piece each, from warehouse 103. Together with C3001's row this
        // gives the common tab two goods headers and three size rows.
        for (long sku : new long[]{20021, 20022}) {
            Map<String, Object> size = row(sku, 1, null, 3_000L);
            size.put("itemNo", "S2002");
            size.put("productId", "2002");
            size.put("wareHouseId", 103L);
            backend.store.table("carts").add(size);
        }
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TabLayout tabs = screen.findViewById(R.id.cart_content_tab);
        TestBackend.await(() -> tabs.getTabCount() == 2 && shown(screen.cartFragment) != null);
        tabs.getTabAt(0).select();
        TestBackend.await(() -> shown(screen.cartFragment) instanceof CartCommonFragment && goodsShown(screen.cartFragment).size() == 2);
        CartCommonFragment common = (CartCommonFragment) shown(screen.cartFragment);
        RecyclerView list = common.getViewDataBinding().goodsListView;
        List<String> prices = new ArrayList<>();
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // Each size row is bound afresh through bound, so the price text comes from the adapter's
        // binding and not from whatever the RecyclerView has laid out.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CartSizeBean) prices.add(((CartSizeViewHolder) bound(list, i)).getBinding().priceText.getText().toString());
        }
        // Each costs what its detail shows: S2002 359.00 (5.1折 off 699.00), C3001 599.00 (no discount).
        prices.sort(null);
        // The list was sorted first, so the check does not depend on row order.
        assertEquals(List.of("¥359.00", "¥359.00", "¥599.00"), prices);

        // Ticking select-all should make the total 2 × 599.00 + 2 × 359.00, that is 1198.00 +
        // 718.00 = 1916.00.
        common.getViewDataBinding().selectAllCheckBox.setChecked(true);
        TestBackend.await(() -> "1916.00".contentEquals(common.getViewDataBinding().titleText.getText()));
        screen.findViewById(R.id.cart_common_bt).performClick();
        // getNextStartedActivity removes the intent from the queue, so later checks in this test
        // see only later launches.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        // The checkout is opened from the very intent the cart sent. It lists two stores, one each
        // for warehouses 101 and 103, and shows the same 1916.00 total.
        CommonPayActivity checkout = open(Robolectric.buildActivity(CommonPayActivity.class, pay));
        // The checkout prices the goods as the cart does (its couriers, chosen a warehouse at a time, come on top: CommonPayJobTest).
        TestBackend.await(() -> checkout.getViewModel().getStoreList().size() == 2
                && "¥1916.00".equals(checkout.getViewDataBinding().priceTv.getText().toString()));
    }

    /** A suit's piece, added as the suit's order sheet adds it (T3011), reads its goods' name in the cart: 速干T恤. */
    @Test
    public void aSuitPieceReadsItsNameInTheCart() {
        // Adds T3011, product 9101, as a row of its own with no shop, so it lists under the 普通
        // tab.
        Map<String, Object> piece = row(30111, 1, null, 3_000L);
        piece.put("itemNo", "T3011");
        piece.put("productId", "9101");
        backend.store.table("carts").add(piece);
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TestBackend.await(() -> shown(screen.cartFragment) instanceof CartCommonFragment && goodsShown(screen.cartFragment).contains("T3011"));
        RecyclerView list = ((CartCommonFragment) shown(screen.cartFragment)).getViewDataBinding().goodsListView;
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // Finds the adapter position of T3011's header. The preceding await guarantees the header
        // exists, so get() does not throw.
        int header = items.indexOf(items.stream().filter(item -> item instanceof CartBinderHeaderBean && "T3011".equals(((CartBinderHeaderBean) item).getProductNo())).findFirst().get());
        // At a header position the adapter's holder is an AllianceSizeViewHolder, whose titleTv
        // carries the goods name.
        assertEquals("速干T恤", ((app.cart.adapter.AllianceSizeViewHolder) bound(list, header)).getBinding().titleTv.getText().toString());
    }

    /** A size row reads its size as the goods detail does: S2002's 38 as 38(240). */
    @Test
    public void aSizeRowReadsItsSecondSizeAsTheDetailDoes() {
        Map<String, Object> size = row(20021, 1, null, 3_000L);
        size.put("itemNo", "S2002");
        size.put("productId", "2002");
        size.put("wareHouseId", 103L);
        // The row stores only "38"; the test expects the size row to show "38(240)".
        size.put("size", "38");
        backend.store.table("carts").add(size);
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TabLayout tabs = screen.findViewById(R.id.cart_content_tab);
        TestBackend.await(() -> tabs.getTabCount() == 2 && shown(screen.cartFragment) != null);
        tabs.getTabAt(0).select();
        TestBackend.await(() -> shown(screen.cartFragment) instanceof CartCommonFragment && goodsShown(screen.cartFragment).size() == 2);
        RecyclerView list = ((CartCommonFragment) shown(screen.cartFragment)).getViewDataBinding().goodsListView;
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        List<String> sizes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CartSizeBean) sizes.add(((CartSizeViewHolder) bound(list, i)).getBinding().nameText.getText().toString());
        }
        assertTrue(sizes.toString(), sizes.contains("38(240)"));
    }

    /** After a size is deleted, the tabs count the pieces left in the cart. */
    @Test
    public void theTabsCountWhatADeleteLeaves() {
        // Adds one piece of S2002 without a shop, so 普通 holds 3 pieces: two of C3001 and one of
        // S2002.
        Map<String, Object> left = row(20021, 1, null, 3_000L);
        left.put("itemNo", "S2002");
        left.put("wareHouseId", 103L);
        backend.store.table("carts").add(left);
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TabLayout tabs = screen.findViewById(R.id.cart_content_tab);
        TestBackend.await(() -> tabs.getTabCount() == 2 && shown(screen.cartFragment) != null);
        tabs.getTabAt(0).select();
        // The lambda cannot assign a local, so a one-element array carries the holder out of the
        // await.
        CartSizeViewHolder[] size = {null};
        // firstSize returns non-null only once a size row has been laid out, so this also waits
        // for layout.
        TestBackend.await(() -> shown(screen.cartFragment) instanceof CartCommonFragment && goodsShown(screen.cartFragment).size() == 2
                && (size[0] = firstSize(goodsList(shown(screen.cartFragment)))) != null);
        assertEquals("普通3", tabs.getTabAt(0).getText().toString());
        size[0].getBinding().deleteView.performClick();
        // The table drops from 3 rows to 2, and the label from 普通3 to 普通1, so the deleted row held
        // two pieces. 大宗 keeps its one piece.
        TestBackend.await(() -> backend.store.table("carts").size() == 2 && "普通1".equals(tabs.getTabAt(0).getText().toString()));
        assertEquals("大宗1", tabs.getTabAt(1).getText().toString());
    }

    /** All of the bulk tab ticked, 结算 passes the back end's check and opens the bulk checkout. */
    @Test
    public void theBulkTabChecksOut() throws Exception {
        // The default data opens on 大宗, so no tab needs to be chosen.
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TestBackend.await(() -> shown(screen.cartFragment) instanceof CartBulkFragment
                && listOf(shown(screen.cartFragment).getView()).getAdapter().getItemCount() > 0);
        screen.findViewById(R.id.cart_bulk_all_select_cb).performClick();
        screen.findViewById(R.id.cart_bulk_bt).performClick();
        TestBackend.await(() -> {
            // peekNextStartedActivity leaves the intent queued and can be polled repeatedly until
            // the launch happens.
            Intent pay = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return pay != null && BradaViaActivity.class.getName().equals(pay.getComponent().getClassName());
        });
    }

    /** The cart opened (on its bulk tab, the type added to last) and switched to its third tab, as a user taps it: its list. */
    private static RecyclerView thirdTabList(Class<? extends Fragment> tab) {
        // The caller has already added a row with addTime 500, earlier than 大宗's 2000. The cart
        // therefore still opens on 大宗, and the added type shows up as a third tab.
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TabLayout tabs = screen.findViewById(R.id.cart_content_tab);
        TestBackend.await(() -> tabs.getTabCount() == 3 && shown(screen.cartFragment) instanceof CartBulkFragment);
        tabs.getTabAt(2).select();
        // More than one item is awaited because the first item is a group header and the size rows
        // follow it.
        TestBackend.await(() -> tab.isInstance(shown(screen.cartFragment)) && listOf(shown(screen.cartFragment).getView()).getAdapter().getItemCount() > 1);
        return listOf(shown(screen.cartFragment).getView());
    }

    /**
     * Searches the view tree depth first and returns the first RecyclerView found, or null if
     * there is none.
     */
    private static RecyclerView listOf(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = listOf(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    @Test
    public void thePresaleTabListsThePresaleCartAndChangesAndRemovesASize() {
        // A presale row with shop 2, two pieces in size 42, and skuId 0.
        Map<String, Object> presale = row(0, 2, 2L, 500L);
        presale.put("itemNo", "P5001");
        presale.put("size", "42");
        backend.store.table("carts").add(presale);
        RecyclerView list = thirdTabList(CartPresaleFragment.class);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        assertEquals("P5001", ((PresaleOrderBean) items.get(0)).getGoodsNo());
        assertEquals(2, ((PresaleSizeBean) items.get(1)).getCarNum());

        // Binds position 1 into a fresh holder so its add and delete buttons carry the adapter's
        // click handlers, whether or not the list has laid out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        View size = row.itemView;
        size.findViewById(R.id.binder_cart_size_add).performClick();
        CartPresaleFragment tab = FragmentManager.findFragment(list);
        // The back end updates the very map added to the table, so the count is read from presale.
        // It is compared as a Long because row stores the number boxed as Long: 2 + 1 = 3.
        TestBackend.await(() -> Long.valueOf(3L).equals(presale.get("number")) && tab.viewModel.getSizeLiveData().getValue() != null);
        size.findViewById(R.id.binder_cart_size_item_delete).performClick();
        // The size item is captured before the delete, so the check below can tell that this exact
        // item has left the adapter.
        Object removed = items.get(1);
        TestBackend.await(() -> !backend.store.table("carts").contains(presale) && !items.contains(removed));
    }

    /** A load-more past the presale cart's one page brings an empty page: that page ends the list. */
    @Test
    public void anEmptyPresalePageEndsTheList() {
        Map<String, Object> presale = row(0, 2, 2L, 500L);
        presale.put("itemNo", "P5001");
        presale.put("size", "42");
        backend.store.table("carts").add(presale);
        CartPresaleFragment tab = FragmentManager.findFragment(thirdTabList(CartPresaleFragment.class));
        tab.viewModel.loadOrders(3); // the footer's load-more
        // The follow-up page comes back with empty data, which should set hasNoMoreData.
        TestBackend.await(() -> tab.viewModel.getListLiveData().getValue().getData().isEmpty());
        assertTrue(tab.viewModel.hasNoMoreData());
    }

    /** A row of the user's alliance cart: activity 9's C3001 in size 42 (260) from a warehouse. */
    private Map<String, Object> allianceRow(long wareHouseId, long number) {
        // shop 3 puts the row under the alliance tab. The warehouse and piece count are chosen per
        // test: with warehouse 102, two pieces pass the pay check and one piece is held.
        Map<String, Object> alliance = row(30011, number, 3L, 500L);
        alliance.put("hdId", 9L);
        alliance.put("wareHouseId", wareHouseId);
        alliance.put("size", "42");
        alliance.put("size1", "260");
        backend.store.table("carts").add(alliance);
        return alliance;
    }

    /** The list row at a position, bound as the list binds it. */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        // Each call creates and binds a new holder, so the rows it returns are not the ones the
        // RecyclerView shows.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row;
    }

    @Test
    public void theAllianceTabListsTheRowsByActivityAndChangesAndRemovesASize() {
        Map<String, Object> alliance = allianceRow(101L, 1);
        RecyclerView list = thirdTabList(CartAllianceFragment.class);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // Item 0 is the activity's manifest, with its name and end time, and item 1 is C3001's
        // goods item. The test binds position 3 as the size row.
        assertEquals("夏季跑鞋联盟", ((CartManifestBean) items.get(0)).getHd_name());
        assertEquals("2027-12-31 22:00:00", ((CartManifestBean) items.get(0)).getEndTime());
        assertEquals("C3001", ((CartGoodsBean) items.get(1)).getProductNo());

        CartCouponHolder size = (CartCouponHolder) bound(list, 3);
        // leftLayout raises the row from one piece to two, and topDivider removes the row from the
        // table.
        size.getBinding().leftLayout.performClick();
        TestBackend.await(() -> Long.valueOf(2L).equals(alliance.get("number")));
        size.getBinding().topDivider.performClick();
        TestBackend.await(() -> !backend.store.table("carts").contains(alliance));
    }

    /** The alliance tab with all its rows ticked and its pay button tapped. */
    private CartAllianceFragment payTapped() {
        RecyclerView list = thirdTabList(CartAllianceFragment.class);
        CartAllianceFragment tab = FragmentManager.findFragment(list);
        // Every row is ticked before pay so the whole alliance cart goes to the check.
        tab.getViewDataBinding().selectAllCheckBox.setChecked(true);
        tab.getViewDataBinding().submitButton.performClick();
        return tab;
    }

    @Test
    public void payingTheAllianceCartChecksTheActivityThenOpensItsCheckout() {
        allianceRow(102L, 2);
        CartAllianceFragment tab = payTapped();
        // With two pieces from warehouse 102 the check passes and the alliance checkout opens.
        TestBackend.await(() -> shadowOf(tab.requireActivity()).peekNextStartedActivity() != null);
        assertEquals(AlliancePayActivity.class.getName(), shadowOf(tab.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAllianceCartBelowItsActivitysThresholdIsHeldWithTheShortfall() {
        allianceRow(102L, 1);
        CartAllianceFragment tab = payTapped();
        // With one piece from warehouse 102 a dialog shows instead, and no activity is started.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(tab.requireActivity()).peekNextStartedActivity() == null);
    }

    /** C3001 at 389.35 in 夏季跑鞋联盟 (满1000元): its manifest reads what it lacks of the threshold as the tab first opens, 还差¥610.65. */
    @Test
    public void anAllianceManifestReadsWhatItLacksOfItsThreshold() {
        // At a price of 389.35 against the 1000 threshold, the shortfall is 1000 − 389.35 =
        // 610.65.
        allianceRow(101L, 1).put("price", 389.35);
        RecyclerView list = thirdTabList(CartAllianceFragment.class);
        // Position 0 is the manifest, held by a CartGoodsHolder, and it is read only once the list
        // has laid it out.
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("还差¥610.65满足活动门槛", ((app.cart.adapter.CartGoodsHolder) list.findViewHolderForAdapterPosition(0)).getBinding().statusText.getText().toString());
    }

    @Test
    public void theGroupTabListsTheGroupCartAndChangesANumber() {
        // The added row becomes index 2: a group row (shop 4) with three pieces of S2002 from
        // warehouse 103.
        backend.store.table("carts").add(row(20021, 3, 4L, 500L));
        backend.store.table("carts").get(2).put("itemNo", "S2002");
        backend.store.table("carts").get(2).put("wareHouseId", 103L);
        RecyclerView list = thirdTabList(CartGroupFragment.class);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        assertTrue(items.stream().anyMatch(item -> item instanceof CartBinderHeaderBean && "S2002".equals(((CartBinderHeaderBean) item).getProductNo())));

        CartSizeViewHolder size = (CartSizeViewHolder) bound(list, items.indexOf(items.stream().filter(CartSizeBean.class::isInstance).findFirst().get()));
        size.getBinding().addButton.performClick();
        // Pressing add should raise the row at index 2 from 3 pieces to 4.
        TestBackend.await(() -> Long.valueOf(4L).equals(backend.store.table("carts").get(2).get("number")));
    }

    /** A tab's goods list: the common tab's own, else the first list of the tab. */
    private static RecyclerView goodsList(Fragment tab) {
        // For any tab but the common one, this falls back to the first RecyclerView in the tab's
        // view tree.
        return tab instanceof CartCommonFragment ? ((CartCommonFragment) tab).getViewDataBinding().goodsListView : listOf(tab.getView());
    }

    /** The first size row the list has laid out, or null. */
    private static CartSizeViewHolder firstSize(RecyclerView list) {
        // Stops at the first size item and returns its holder, which is null until that position
        // is laid out; it does not look further down the list.
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CartSizeBean) return (CartSizeViewHolder) list.findViewHolderForAdapterPosition(i);
        }
        return null;
    }

    /** A size deleted from the common, the bulk and the group tab leaves the user's cart, and the user stays signed in. */
    @Test
    public void deletingASizeFromEachTabKeepsTheSession() {
        // The added group row makes three tabs: 普通 at 0, 大宗 at 1 and 组团 at 2, in the same order as
        // the table rows.
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        Map<String, Object> group = row(20021, 1, 4L, 500L);
        group.put("itemNo", "S2002");
        group.put("wareHouseId", 103L);
        backend.store.table("carts").add(group);
        // The rows are copied before any delete, so rows.get(tab) still finds each tab's own row
        // after earlier rows are removed.
        List<Map<String, Object>> rows = new ArrayList<>(backend.store.table("carts"));
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TabLayout tabs = screen.findViewById(R.id.cart_content_tab);
        TestBackend.await(() -> tabs.getTabCount() == 3 && shown(screen.cartFragment) != null);
        List<Class<? extends Fragment>> kinds = List.of(CartCommonFragment.class, CartBulkFragment.class, CartGroupFragment.class);
        // Walks the tabs from last to first, so if a tab emptied by its delete leaves the bar, no
        // tab still to be visited changes position.
        for (int tab = 2; tab >= 0; tab--) {
            int at = tab;
            TestBackend.await(() -> tabs.getTabCount() > at);
            tabs.getTabAt(tab).select();
            Class<? extends Fragment> kind = kinds.get(tab);
            CartSizeViewHolder[] size = {null};
            TestBackend.await(() -> kind.isInstance(shown(screen.cartFragment)) && (size[0] = firstSize(goodsList(shown(screen.cartFragment)))) != null);
            size[0].getBinding().deleteView.performClick();
            Map<String, Object> row = rows.get(tab);
            TestBackend.await(() -> !backend.store.table("carts").contains(row));
            // Each delete must leave login_status true.
            assertTrue(KvStore.getInstance().getStore().getBoolean("login_status", false));
        }
    }

    /** The text view under root that shows text, or null. */
    private static View withText(View root, String text) {
        // Searches the tree depth first and returns the first TextView whose text equals text, or
        // null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The bulk tab's goods, checked out and submitted (提交订单), make a trade that the pay password pays. */
    @Test
    public void theBulkTabsGoodsAreOrderedAndPaid() {
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        // Removes the default 大宗 row at index 1. The 大宗 row added below, with addTime 5000, is
        // then the cart's only 大宗 row and also its newest row.
        backend.store.table("carts").remove(1);
        Map<String, Object> bulk = row(70021, 2, 1L, 5_000L);
        bulk.put("itemNo", "B7002");
        bulk.put("productId", "7002");
        bulk.put("wareHouseId", 102L);
        bulk.put("bulkId", "31");
        bulk.put("price", 239.0);
        backend.store.table("carts").add(bulk);
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TestBackend.await(() -> shown(screen.cartFragment) instanceof CartBulkFragment
                && listOf(shown(screen.cartFragment).getView()).getAdapter().getItemCount() > 0);
        screen.findViewById(R.id.cart_bulk_all_select_cb).performClick();
        screen.findViewById(R.id.cart_bulk_bt).performClick();
        Intent[] checkout = {null};
        // The bulk checkout launch is taken off the queue here, so the next poll sees only the
        // password screen's launch.
        TestBackend.await(() -> (checkout[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && BradaViaActivity.class.getName().equals(checkout[0].getComponent().getClassName()));
        BradaViaActivity sheet = open(Robolectric.buildActivity(BradaViaActivity.class, checkout[0]));
        // The warehouse's courier, chosen as a user chooses it: its row, then 确定 in the picker.
        TestBackend.await(() -> sheet.findViewById(R.id.binder_bulk_pay_express) != null);
        sheet.findViewById(R.id.binder_bulk_pay_express).performClick();
        // The picker is a dialog; the test waits until its 确定 button is in the decor view before
        // clicking it.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The courier counts as chosen once the first address's first store has a name that is
        // neither empty nor the placeholder "请选择".
        TestBackend.await(() -> {
            if (sheet.getViewModel().getAddressList().isEmpty() || sheet.getViewModel().getAddressList().get(0).getCommonStoreBeans().isEmpty()) return false;
            String courier = sheet.getViewModel().getAddressList().get(0).getCommonStoreBeans().get(0).getExpressName();
            return courier != null && !courier.isEmpty() && !"请选择".equals(courier);
        });
        // The trade created by submitting lands at index before in the "trades" table.
        int before = backend.store.table("trades").size();
        sheet.findViewById(R.id.bulk_cart_pay_bt).performClick();
        Intent[] password = {null};
        TestBackend.await(() -> (password[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && PwdPayActivity.class.getName().equals(password[0].getComponent().getClassName()));
        Map<String, Object> trade = backend.store.table("trades").get(before);
        // Two pieces at 239.0 make 478.0, and the trade's price adds its postage on top.
        assertEquals(478.0 + ((Number) trade.get("postage")).doubleValue(), ((Number) trade.get("price")).doubleValue(), 0.001);

        PwdPayActivity paying = open(Robolectric.buildActivity(PwdPayActivity.class, password[0]));
        ((TextView) paying.findViewById(R.id.pwd_pay_et)).setText("123456");
        paying.findViewById(R.id.pwd_pay_pay).performClick();
        // The back end writes the status into the same trade map, so the test polls that map.
        TestBackend.await(() -> "paid".equals(trade.get("status")));
    }

    /** An ordinary goods that its warehouse still stocks shows no 活动结束 mask; one whose sizes no warehouse stocks does. */
    @Test
    public void onlyGoodsNoLongerStockedShowTheEndedMask() throws Exception {
        // X9999, product 3999 and SKU 99999, with no shop, so it lists under the 普通 tab next to
        // C3001.
        Map<String, Object> gone = row(99999, 1, null, 500L);
        gone.put("itemNo", "X9999");
        gone.put("productId", "3999");
        backend.store.table("carts").add(gone);
        CartActivity screen = open(Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)));
        TabLayout tabs = screen.findViewById(R.id.cart_content_tab);
        TestBackend.await(() -> tabs.getTabCount() == 2 && shown(screen.cartFragment) != null);
        tabs.getTabAt(0).select();
        TestBackend.await(() -> shown(screen.cartFragment) instanceof CartCommonFragment && goodsShown(screen.cartFragment).size() == 2);
        RecyclerView list = ((CartCommonFragment) shown(screen.cartFragment)).getViewDataBinding().goodsListView;
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof CartBinderHeaderBean)) continue;
            View mask = bound(list, i).itemView.findViewById(R.id.binder_cart_goods_thumb_mask_tv);
            // The mask must be visible exactly for X9999; the goods number is the failure message.
            assertEquals(((CartBinderHeaderBean) items.get(i)).getProductNo(),
                    "X9999".equals(((CartBinderHeaderBean) items.get(i)).getProductNo()), mask.getVisibility() == View.VISIBLE);
        }
    }
}
