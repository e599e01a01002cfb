package com.quavovik.goods.common.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.session.UserSession;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bean.GoodsSizeBean;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.common.detail.GoodsActivity;
import com.quavovik.goods.common.pay.CommonPayActivity;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.network.coroutines.HttpClient;
import com.therouter.TheRouter;
import config.ApiConfig;
import com.quavovik.goods.views.SizeListLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ordering from a warehouse of a goods (GoodsOrderActivity, opened with the extras the detail screens set): the
 * warehouse's sizes are listed, the quantities chosen make the total, and paying hands them to the checkout as the
 * saved "goods"; adding them puts them in the user's cart. Opened from the goods detail, the stand-in's sizes are priced at
 * their warehouse's discount, and the order is charged what the checkout shows (the sizes plus the courier's fee).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderJobTest {
    private StubBackend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    /** The seed user opens 缓震跑鞋 (S2002) as the goods route does and taps its warehouse's 购买: the order sheet. */
    private GoodsOrderActivity openSheetFromTheDetail() throws Exception {
        return openSheetFromTheDetail("S2002");
    }

    /** The seed user opens a goods as the goods route does and taps its first warehouse's 购买: the order sheet. */
    private GoodsOrderActivity openSheetFromTheDetail(String goodsNo) throws Exception {
        return openSheetFromTheDetail(goodsNo, 0);
    }

    /** The same, with the 购买 of the detail's warehouse at that position. */
    private GoodsOrderActivity openSheetFromTheDetail(String goodsNo, int warehouse) throws Exception {
        if (backend == null) backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        network.RetrofitClient.init(RuntimeEnvironment.getApplication());
        network.RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        KvStore.getInstance().getStore().putBoolean("appUserCUser", false);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        TheRouter.build(UserSession.getInstance().getGoodsRoute()).withString("json_params", "{\"goods_no\":\"" + goodsNo + "\"}").navigation();
        GoodsActivity detail = Robolectric.buildActivity(GoodsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The loading skeleton stands in the refresh layout's place until the goods come.
        RecyclerView[] stores = {null};
        TestBackend.await(() -> (stores[0] = detail.findViewById(R.id.goods_detail_store_rlv)) != null && stores[0].getChildCount() > warehouse);
        stores[0].getChildAt(warehouse).findViewById(R.id.adapter_goods_store_buy).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        detail.finish();
        return Robolectric.buildActivity(GoodsOrderActivity.class, order).setup().get();
    }

    /** One piece of each of the sheet's sizes (38 and 39 at 北方户外仓). */
    private static void chooseOneOfEachSize(GoodsOrderActivity sheet) {
        SizeListLayout sizes = sheet.findViewById(R.id.goods_order_sll);
        assertEquals(2, sizes.getChildCount());
        for (int i = 0; i < 2; i++) sizes.getChildAt(i).findViewById(R.id.adapter_goods_storage_add).performClick();
    }

    @Test
    public void twoSizesFromTheDetailGoToTheCartPricedAtTheWarehouseDiscount() throws Exception {
        GoodsOrderActivity sheet = openSheetFromTheDetail();
        chooseOneOfEachSize(sheet);
        // Each size costs the 359.00 the detail shows (its 5.1折 off the market price 699.00).
        assertEquals("¥718.00", ((TextView) sheet.findViewById(R.id.goods_order_total_money)).getText().toString());

        sheet.findViewById(R.id.goods_order_cart_bt).performClick();
        TextView badge = sheet.findViewById(R.id.goods_order_cart_badge);
        TestBackend.await(() -> badge.getVisibility() == View.VISIBLE);
        long mine = backend.store.table("carts").stream().filter(row -> "10001".equals(String.valueOf(row.get("userId")))
                && "S2002".equals(row.get("itemNo"))).count();
        assertEquals(2, mine);
        assertEquals("39", backend.store.find("carts", "skuId", "20022").get("size"));
        assertEquals("2002", backend.store.find("carts", "skuId", "20022").get("productId"));
        sheet.finish();
    }

    /** The home tab's 轻量跑鞋 (S2001) opens on its warehouse and sizes, and a size costs the 299.00 its detail shows, 311.00 with 顺丰's 12.00 at the checkout. */
    @Test
    public void theHomeTabsLightRunningShoesAreOrderedAtTheirPrice() throws Exception {
        GoodsOrderActivity sheet = openSheetFromTheDetail("S2001");
        assertEquals("华东运动仓", ((TextView) sheet.findViewById(R.id.goods_order_storage_title)).getText().toString());
        SizeListLayout sizes = sheet.findViewById(R.id.goods_order_sll);
        assertEquals(3, sizes.getChildCount());
        sizes.getChildAt(1).findViewById(R.id.adapter_goods_storage_add).performClick();
        assertEquals("¥299.00", ((TextView) sheet.findViewById(R.id.goods_order_total_money)).getText().toString());
        sheet.findViewById(R.id.goods_order_pay_bt).performClick();
        CommonPayActivity checkout = Robolectric.buildActivity(CommonPayActivity.class, nextScreen()).setup().get();
        sheet.finish();
        TestBackend.await(() -> checkout.getViewModel().getStoreList().size() > 0 && "顺丰速运".equals(checkout.getViewModel().getStoreList().get(0).getExpressName()));
        assertEquals(311.00, checkout.getViewModel().getPayableAmount(), 0.001);
        checkout.finish();
    }

    @Test
    public void theOrderIsChargedWhatTheCheckoutShows() throws Exception {
        GoodsOrderActivity sheet = openSheetFromTheDetail();
        chooseOneOfEachSize(sheet);
        sheet.findViewById(R.id.goods_order_pay_bt).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        sheet.finish();
        CommonPayActivity checkout = Robolectric.buildActivity(CommonPayActivity.class, pay).setup().get();
        TestBackend.await(() -> checkout.getViewModel().getStoreList().size() > 0 && "顺丰速运".equals(checkout.getViewModel().getStoreList().get(0).getExpressName()));
        // The goods 718.00 and 顺丰's first 12.00.
        assertEquals(730.00, checkout.getViewModel().getPayableAmount(), 0.001);

        int before = backend.store.table("trades").size();
        checkout.findViewById(R.id.common_pay_bt).performClick();
        TestBackend.await(() -> backend.store.table("trades").size() > before);
        Map<String, Object> trade = backend.store.table("trades").get(before);
        assertEquals(checkout.getViewModel().getPayableAmount(), ((Number) trade.get("price")).doubleValue(), 0.001);
        // The pay password page says the courier's fee is in what it charges (含运费 ¥12.00).
        Intent[] password = {null};
        TestBackend.await(() -> (password[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(12.0, ((WalletMergeBean) password[0].getSerializableExtra("WalletMergeBean")).getPostage(), 0.001);
        checkout.finish();

        // Paid with the pay password, the two sizes wait for shipment in the order centre.
        assertEquals(PwdPayActivity.class.getName(), password[0].getComponent().getClassName());
        PwdPayActivity paying = Robolectric.buildActivity(PwdPayActivity.class, password[0]).setup().get();
        ((TextView) paying.findViewById(R.id.pwd_pay_et)).setText("123456");
        paying.findViewById(R.id.pwd_pay_pay).performClick();
        // The back end marks the trade paid, then hands its goods on to the order centre.
        List<String> shipping = new ArrayList<>();
        TestBackend.await(() -> {
            shipping.clear();
            for (Map<String, Object> order : new ArrayList<>(backend.store.table("orders"))) {
                if (trade.get("tid").equals(order.get("tid")) && "10".equals(String.valueOf(order.get("status")))) shipping.add(String.valueOf(order.get("size1")));
            }
            return "paid".equals(trade.get("status")) && shipping.size() == 2;
        });
        assertEquals(List.of("38", "39"), shipping);
        paying.finish();
    }

    /** A booked order given up at the pay password (放弃) is listed under the order centre's 待付款, and its 去支付 pays it. */
    @Test
    public void aBookedOrderGivenUpIsPaidLaterFromTheOrderCentre() throws Exception {
        GoodsOrderActivity sheet = openSheetFromTheDetail();
        chooseOneOfEachSize(sheet);
        PwdPayActivity paying = Robolectric.buildActivity(PwdPayActivity.class, submitAtTheCheckout(sheet)).setup().get();
        paying.onBackPressed();
        app.start.AppStart.dialog().findViewById(R.id.dialog_pwd_tip_cancel).performClick();
        Map<String, Object> trade = backend.store.table("trades").get(backend.store.table("trades").size() - 1);
        com.quavovik.order.index.OrderIndexActivity centre = (com.quavovik.order.index.OrderIndexActivity) app.start.AppStart.start(nextScreen());
        paying.finish();
        RecyclerView[] list = {null};
        TestBackend.await(() -> (list[0] = com.quavovik.order.index.OrderIndexTest.list(centre.getSupportFragmentManager(),
                com.quavovik.order.compose.pendpay.OrderCommonPayFragment.class)) != null
                && list[0].getAdapter() instanceof com.drakeet.multitype.MultiTypeAdapter && list[0].getChildCount() > 2);
        assertEquals(trade.get("tid"), ((com.quavovik.order.bean.OrderOneBean) ((com.drakeet.multitype.MultiTypeAdapter) list[0].getAdapter()).getItems().get(0)).getTid());
        list[0].getChildAt(2).findViewById(com.quavovik.order.R.id.adapter_order_three_go_pay).performClick();
        PwdPayActivity later = Robolectric.buildActivity(PwdPayActivity.class, nextScreen()).setup().get();
        ((TextView) later.findViewById(R.id.pwd_pay_et)).setText("123456");
        later.findViewById(R.id.pwd_pay_pay).performClick();
        TestBackend.await(later::isFinishing);
        assertEquals("paid", trade.get("status"));
        assertEquals(List.of(10L, 10L), backend.store.table("orders").stream().filter(o -> trade.get("tid").equals(o.get("tid"))).map(o -> o.get("status")).toList());
        centre.finish();
    }

    /** A size paid at once (立即购买, 提交订单, the pay password): the success page's 查看订单 opens the order just paid. */
    @Test
    public void theSuccessPagesViewOrderOpensTheOrderJustPaid() throws Exception {
        com.quavovik.order.detail.OrderDetailActivity detail = paidAndViewed("S2002");
        TestBackend.await(() -> "缓震跑鞋".equals(((TextView) detail.findViewById(com.quavovik.order.R.id.order_detail_goods_name)).getText().toString()));
        detail.finish();
    }

    /** A wealth code goods (WC1001) paid at 329.00: the order just paid reads the 市场价 its goods' detail shows, 599.00. */
    @Test
    public void aWealthCodeGoodsOrderReadsTheMarketPriceOfItsDetail() throws Exception {
        com.quavovik.order.detail.OrderDetailActivity detail = paidAndViewed("WC1001");
        TextView market = detail.findViewById(com.quavovik.order.R.id.order_detail_order_price);
        TestBackend.await(() -> market.getText().length() > 0);
        assertEquals("¥329.00", ((TextView) detail.findViewById(com.quavovik.order.R.id.order_detail_goods_money)).getText().toString());
        assertEquals("¥599.00", market.getText().toString());
        detail.finish();
    }

    /** One piece of the goods' first size paid at once (立即购买, 提交订单, the pay password), and the success page's 查看订单 tapped: the order's detail. */
    private com.quavovik.order.detail.OrderDetailActivity paidAndViewed(String goodsNo) throws Exception {
        payOnePiece(goodsNo);
        android.app.Activity success = app.start.AppStart.start(nextScreen());
        success.findViewById(R.id.goods_success_go_detail).performClick();
        return (com.quavovik.order.detail.OrderDetailActivity) app.start.AppStart.start(nextScreen());
    }

    /** A paid C3001 (an alliance goods) stands in the order centre under its goods' name. */
    @Test
    public void anAllianceGoodsOrderIsTitledWithItsName() throws Exception {
        assertThePaidOrderIsTitled("C3001", "缓震跑鞋");
    }

    /** So does a paid B7002, a goods of a bulk offer. */
    @Test
    public void aBulkGoodsOrderIsTitledWithItsName() throws Exception {
        assertThePaidOrderIsTitled("B7002", "缓震跑鞋");
    }

    /** A paid GL004 (运动袜三双装, one size: 均码, no size1) reads 尺码：均码 on its row in the order centre's 待发货. */
    @Test
    public void aOneSizeOrderReadsItsSizeInTheOrderCentre() throws Exception {
        com.quavovik.order.index.OrderIndexActivity centre = payOnePieceAndOpenTheOrderCentre("GL004");
        ((com.google.android.material.tabs.TabLayout) centre.findViewById(com.quavovik.order.R.id.order_index_tab)).getTabAt(2).select();
        RecyclerView list = paidRows(centre, com.quavovik.order.compose.pendsend.OrderPendSendFragment.class);
        assertEquals("尺码：均码", ((TextView) list.getChildAt(1).findViewById(com.quavovik.order.R.id.view_collect_size_name)).getText().toString());
        centre.finish();
    }

    /** One piece of the goods bought at once from its detail and paid: its row in the order centre's 全部 reads name. */
    private void assertThePaidOrderIsTitled(String goodsNo, String name) throws Exception {
        com.quavovik.order.index.OrderIndexActivity centre = payOnePieceAndOpenTheOrderCentre(goodsNo);
        RecyclerView list = paidRows(centre, com.quavovik.order.compose.all.OrderAllFragment.class);
        assertEquals(name, ((TextView) list.getChildAt(1).findViewById(com.quavovik.order.R.id.adapter_order_two_title)).getText().toString());
        centre.finish();
    }

    /** One piece of the goods bought at once from its detail and paid; then the order centre, opened as the mine tab opens it. */
    private com.quavovik.order.index.OrderIndexActivity payOnePieceAndOpenTheOrderCentre(String goodsNo) throws Exception {
        TestBackend.await(payOnePiece(goodsNo)::isFinishing);
        return (com.quavovik.order.index.OrderIndexActivity) app.start.AppStart.start(app.start.AppStart.intentFor("/order/Activity"));
    }

    /** One piece of the goods' first size bought at once from its detail (立即购买, 提交订单) and the pay password sent: the pay page. */
    private PwdPayActivity payOnePiece(String goodsNo) throws Exception {
        GoodsOrderActivity sheet = openSheetFromTheDetail(goodsNo);
        ((SizeListLayout) sheet.findViewById(R.id.goods_order_sll)).getChildAt(0).findViewById(R.id.adapter_goods_storage_add).performClick();
        PwdPayActivity paying = Robolectric.buildActivity(PwdPayActivity.class, submitAtTheCheckout(sheet)).setup().get();
        ((TextView) paying.findViewById(R.id.pwd_pay_et)).setText("123456");
        paying.findViewById(R.id.pwd_pay_pay).performClick();
        return paying;
    }

    /** The list of the centre's page, once it draws the newest trade's head, goods and foot rows. */
    private static RecyclerView paidRows(com.quavovik.order.index.OrderIndexActivity centre, Class<? extends androidx.fragment.app.Fragment> page) {
        RecyclerView[] list = {null};
        TestBackend.await(() -> (list[0] = com.quavovik.order.index.OrderIndexTest.list(centre.getSupportFragmentManager(), page)) != null
                && list[0].getAdapter() instanceof com.drakeet.multitype.MultiTypeAdapter && list[0].getChildCount() > 2);
        return list[0];
    }

    /** Taps the sheet's 立即购买 and, once the checkout has its courier, 提交订单: the pay password page it opens. */
    public static Intent submitAtTheCheckout(GoodsOrderActivity sheet) {
        sheet.findViewById(R.id.goods_order_pay_bt).performClick();
        CommonPayActivity checkout = Robolectric.buildActivity(CommonPayActivity.class, nextScreen()).setup().get();
        sheet.finish();
        TestBackend.await(() -> checkout.getViewModel().getStoreList().size() > 0 && "顺丰速运".equals(checkout.getViewModel().getStoreList().get(0).getExpressName()));
        checkout.findViewById(R.id.common_pay_bt).performClick();
        Intent password = nextScreen();
        checkout.finish();
        return password;
    }

    /** The next screen the app opens, once it has. */
    private static Intent nextScreen() {
        Intent[] next = {null};
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * C3001, a goods offered only in an alliance activity, costs on its order sheet and in the cart the 599.00 its detail
     * shows (no discount), and its cart row bears its name and category.
     */
    @Test
    public void anAllianceGoodsIsPricedNamedAndSortedInTheCartAsItsDetailShowsIt() throws Exception {
        GoodsOrderActivity sheet = openSheetFromTheDetail("C3001");
        ((SizeListLayout) sheet.findViewById(R.id.goods_order_sll)).getChildAt(0).findViewById(R.id.adapter_goods_storage_add).performClick();
        assertEquals("¥599.00", ((TextView) sheet.findViewById(R.id.goods_order_total_money)).getText().toString());
        sheet.findViewById(R.id.goods_order_cart_bt).performClick();
        TestBackend.await(() -> backend.store.table("carts").stream().anyMatch(row -> "C3001".equals(row.get("itemNo"))));
        sheet.finish();

        com.quavovik.goods.cart.index.CartActivity cart = Robolectric.buildActivity(com.quavovik.goods.cart.index.CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.quavovik.goods.cart.index.CartActivity.class)).setup().get();
        com.quavovik.goods.cart.index.CartIndexViewModel model = cart.cartFragment.viewModel;
        TestBackend.await(() -> model.getCategoryList().size() == 1 && "跑鞋".equals(model.getCategoryList().get(0).getKey()));
        List<Object> rows = new ArrayList<>();
        TestBackend.await(() -> {
            rows.clear();
            for (androidx.fragment.app.Fragment tab : cart.cartFragment.getChildFragmentManager().getFragments()) {
                if (tab instanceof com.quavovik.goods.cart.common.CartCommonFragment && tab.getView() != null) {
                    rows.addAll(((com.drakeet.multitype.MultiTypeAdapter) ((com.quavovik.goods.cart.common.CartCommonFragment) tab)
                            .getViewDataBinding().goodsListView.getAdapter()).getItems());
                }
            }
            return rows.stream().anyMatch(CartSizeBean.class::isInstance);
        });
        for (Object row : rows) {
            if (row instanceof com.quavovik.goods.bean.CartBinderHeaderBean) assertEquals("缓震跑鞋", ((com.quavovik.goods.bean.CartBinderHeaderBean) row).getProductName());
            if (row instanceof CartSizeBean) assertEquals(599.0, ((CartSizeBean) row).getPrice(), 0.001);
        }
        cart.finish();
    }

    /** C3001's 42 added from 华东运动仓 and then from 华南运动仓 stands in the cart and in the checkout once a warehouse. */
    @Test
    public void oneGoodsFromTwoWarehousesIsARowAWarehouse() throws Exception {
        for (int warehouse = 0; warehouse < 2; warehouse++) {
            GoodsOrderActivity sheet = openSheetFromTheDetail("C3001", warehouse);
            ((SizeListLayout) sheet.findViewById(R.id.goods_order_sll)).getChildAt(0).findViewById(R.id.adapter_goods_storage_add).performClick();
            sheet.findViewById(R.id.goods_order_cart_bt).performClick();
            long pieces = warehouse + 1;
            TestBackend.await(() -> backend.store.table("carts").stream().mapToLong(row -> ((Number) row.get("number")).longValue()).sum() == pieces);
            sheet.finish();
        }
        com.quavovik.goods.cart.index.CartActivity cart = Robolectric.buildActivity(com.quavovik.goods.cart.index.CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.quavovik.goods.cart.index.CartActivity.class)).setup().get();
        List<String> warehouses = new ArrayList<>();
        com.quavovik.goods.cart.common.CartCommonFragment[] common = {null};
        TestBackend.await(() -> {
            warehouses.clear();
            for (androidx.fragment.app.Fragment tab : cart.cartFragment.getChildFragmentManager().getFragments()) {
                if (!(tab instanceof com.quavovik.goods.cart.common.CartCommonFragment) || tab.getView() == null) continue;
                common[0] = (com.quavovik.goods.cart.common.CartCommonFragment) tab;
                for (Object row : ((com.drakeet.multitype.MultiTypeAdapter) common[0].getViewDataBinding().goodsListView.getAdapter()).getItems()) {
                    if (row instanceof com.quavovik.goods.bean.CartBinderStoreBean) warehouses.add(((com.quavovik.goods.bean.CartBinderStoreBean) row).getWareHouseName());
                }
            }
            return !warehouses.isEmpty();
        });
        assertEquals(List.of("华东运动仓", "华南运动仓"), warehouses);

        common[0].getViewDataBinding().selectAllCheckBox.setChecked(true);
        cart.findViewById(R.id.cart_common_bt).performClick();
        CommonPayActivity checkout = Robolectric.buildActivity(CommonPayActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> checkout.getViewModel().getStoreList().size() == 2);
        assertEquals(warehouses, checkout.getViewModel().getStoreList().stream().map(store -> store.getWareHouseName()).sorted().collect(java.util.stream.Collectors.toList()));
        checkout.finish();
        cart.finish();
    }

    private static GoodsSizeBean size(long id, String name, int stock) {
        GoodsSizeBean size = new GoodsSizeBean();
        size.setId(id);
        size.setSize1(name);
        size.setSize2("");
        size.setNum2(stock);
        size.setMarketprice(200.0);
        size.setDiscount(8.5f);
        size.setDiscountPrice(170.0);
        size.setSku_id(30000 + id);
        size.setWarehouse_id(101);
        return size;
    }

    @Test
    public void theChosenSizesMakeTheTotalAndGoToTheCheckout() throws Exception {
        GoodsStorageBean store = new GoodsStorageBean();
        store.setId(101);
        store.setWareHouseName("华东运动仓");
        store.setDiscount(8.5f);
        store.setInventorys(new ArrayList<>(Arrays.asList(size(1, "42", 3), size(2, "43", 1))));
        GoodsDetailBean goods = new GoodsDetailBean();
        goods.setGoods_no("C3001");
        goods.setName("缓震跑鞋");
        goods.setProduct_id(3001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderActivity.class)
                .putExtra("GoodsStorageBean", store).putExtra("goodsDetailBean", goods).putExtra("btnid", "b1");

        GoodsOrderActivity screen = Robolectric.buildActivity(GoodsOrderActivity.class, intent).setup().get();
        assertEquals("华东运动仓", ((TextView) screen.findViewById(R.id.goods_order_storage_title)).getText().toString());
        SizeListLayout sizes = screen.findViewById(R.id.goods_order_sll);
        assertEquals(2, sizes.getChildCount());

        View add = sizes.getChildAt(0).findViewById(R.id.adapter_goods_storage_add);
        add.performClick();
        add.performClick();
        assertEquals("2", ((TextView) screen.findViewById(R.id.goods_order_buy_num)).getText().toString());
        assertEquals("¥340.00", ((TextView) screen.findViewById(R.id.goods_order_total_money)).getText().toString());

        screen.findViewById(R.id.goods_order_pay_bt).performClick();
        JSONArray saved = new JSONArray(KvStore.getInstance().getStore().getString("goods", "[]"));
        assertEquals(1, saved.length());
        CartGoodsBean order = GsonUtils.fromJson(saved.getString(0), CartGoodsBean.class);
        assertEquals("C3001", order.getProductNo());
        CartSizeBean chosen = order.getProductList().get(0).getProduDtos().get(0);
        assertEquals(1, order.getProductList().get(0).getProduDtos().size());
        assertEquals(2, chosen.getNumber());
        assertEquals("42", chosen.getSize());
    }
}
