/*
 * Opens GroupSuitDetailActivity with an empty fitmentPrams extra against a StubBackend, waits for
 * the order button, taps it, and finds the GroupSuitOrderDialog among Robolectric's shown dialogs.
 * Sizes are added through the sheet's add button. The cart button writes rows to the back end's
 * carts table, and the pay button starts CommonPayActivity, which each test builds itself from the
 * started intent. The detail activity's controller is kept in a field so that teardown can close
 * it before the back end stops.
 */
package com.quavovik.group.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.group.R;
import com.quavovik.group.views.GroupSuitOrderDialog;
import com.quavovik.goods.bean.CommonGoodsBean;
import com.quavovik.goods.bean.CommonStoreBean;
import com.quavovik.goods.cart.common.CartCommonFragment;
import com.quavovik.goods.cart.index.CartActivity;
import com.quavovik.goods.common.pay.CommonPayActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A suit into the cart as the group-buy zone opens the suit detail: the page's order button opens the suit's order
 * sheet, a size chosen there goes into the cart, or is bought at once through the checkout with the warehouse's courier.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSuitOrderTest {
    private StubBackend backend;
    private ActivityController<GroupSuitDetailActivity> opened;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stop() {
        if (opened != null) opened.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void aSizeChosenInTheOrderSheetGoesIntoTheCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSuitDetailActivity.class).putExtra("fitmentPrams", "");
        opened = Robolectric.buildActivity(GroupSuitDetailActivity.class, intent).setup();
        View[] pay = {null};
        // The found view is stored from inside the lambda, and the wait ends only once the button
        // exists and is shown.
        TestBackend.await(() -> (pay[0] = opened.get().findViewById(R.id.suit_page_item_pay)) != null && pay[0].isShown());
        pay[0].performClick();
        // Building the sheet reloads the cart count, whose loading dialog may come and go after the sheet shows.
        Dialog[] shown = {null};
        TestBackend.await(() -> {
            // Any showing GroupSuitOrderDialog is taken, the last one listed winning, so a loading
            // dialog shown at the same time is passed over.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof GroupSuitOrderDialog && d.isShowing()) shown[0] = d;
            return shown[0] != null;
        });
        Dialog sheet = shown[0];
        View[] add = {null};
        TestBackend.await(() -> (add[0] = sheet.findViewById(R.id.adapter_goods_storage_add)) != null);
        add[0].performClick();
        // One tap on add and then the cart button; the wait below ends at the first row in carts.
        sheet.findViewById(R.id.goods_order_cart_bt).performClick();
        TestBackend.await(() -> !backend.store.table("carts").isEmpty());
        Map<String, Object> row = backend.store.table("carts").get(0);
        assertEquals("T3011", row.get("itemNo"));
        assertTrue(((Number) row.get("number")).intValue() > 0);
    }

    @Test
    public void aSuitIsOrderedWithItsCourier() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSuitDetailActivity.class).putExtra("fitmentPrams", "");
        opened = Robolectric.buildActivity(GroupSuitDetailActivity.class, intent).setup();
        View[] pay = {null};
        TestBackend.await(() -> (pay[0] = opened.get().findViewById(R.id.suit_page_item_pay)) != null && pay[0].isShown());
        pay[0].performClick();
        Dialog[] shown = {null};
        TestBackend.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof GroupSuitOrderDialog && d.isShowing()) shown[0] = d;
            return shown[0] != null;
        });
        View[] add = {null};
        TestBackend.await(() -> (add[0] = shown[0].findViewById(R.id.adapter_goods_storage_add)) != null);
        // Four taps on the same add button set that size's count to four before paying.
        for (int i = 0; i < 4; i++) add[0].performClick();
        shown[0].findViewById(R.id.goods_order_pay_bt).performClick();
        // The started checkout intent is read from the application's shadow.
        Intent toPay = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonPayActivity.class.getName(), toPay.getComponent().getClassName());

        // The checkout finds the suit's warehouse (express.do by its name) and takes its first courier, then books the suit there.
        CommonPayActivity checkout = Robolectric.buildActivity(CommonPayActivity.class, toPay).setup().get();
        // Waits until the checkout's first store carries its courier name, which is filled in
        // after the warehouse lookup.
        TestBackend.await(() -> !checkout.getViewModel().getStoreList().isEmpty()
                && "顺丰速运".equals(checkout.getViewModel().getStoreList().get(0).getExpressName()));
        // Trades are counted before paying, so the new trade is found at index before.
        int before = backend.store.table("trades").size();
        checkout.findViewById(com.quavovik.goods.R.id.common_pay_bt).performClick();
        TestBackend.await(() -> backend.store.table("trades").size() > before);
        Map<String, Object> trade = backend.store.table("trades").get(before);
        assertEquals("华东运动仓", trade.get("warehouseName"));
        assertEquals("顺丰速运", trade.get("express"));
        // Charged what the page shows: four T恤 of 0.3 weigh 1.2, so 顺丰 adds one step over its first 1.0.
        assertEquals(((TextView) checkout.findViewById(com.quavovik.goods.R.id.common_pay_total_money)).getText().toString(), String.format("%.2f", trade.get("price")));
        checkout.finish();
    }
    /**
     * Both pieces of the suit stand in the sheet's strip under their names; a size of each, picked there, goes into the
     * cart, and the cart checks both out.
     */
    @Test
    public void bothPiecesArePickedInTheStripAndCheckedOutFromTheCart() {
        // Logged in, since this test goes on to the cart.
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSuitDetailActivity.class).putExtra("fitmentPrams", "");
        opened = Robolectric.buildActivity(GroupSuitDetailActivity.class, intent).setup();
        View[] pay = {null};
        TestBackend.await(() -> (pay[0] = opened.get().findViewById(R.id.suit_page_item_pay)) != null && pay[0].isShown());
        pay[0].performClick();
        Dialog[] shown = {null};
        TestBackend.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof GroupSuitOrderDialog && d.isShowing()) shown[0] = d;
            return shown[0] != null;
        });
        RecyclerView strip = shown[0].findViewById(R.id.group_suit_dialog_indicator_rv);
        // Waits for both pieces in the strip and for the sheet's add button before reading the
        // strip.
        TestBackend.await(() -> strip.getChildCount() == 2 && shown[0].findViewById(R.id.adapter_goods_storage_add) != null);
        View shorts = strip.getChildAt(1);
        assertEquals("短裤", ((TextView) shorts.findViewById(R.id.suit_pager_image_name)).getText().toString());
        // The shorts' item is taller than 40 px and ends within the strip's width, so it is not
        // cut off on the right.
        assertTrue(shorts.getHeight() > 40 && shorts.getRight() <= strip.getWidth());
        // Item numbers in strip order: index 0 picks the tee and index 1 the shorts.
        String[] goodsNos = {"T3011", "S3012"};
        for (int i = 0; i < goodsNos.length; i++) {
            // A copy of i for the lambdas, which need an effectively final value.
            int at = i;
            // A pick redraws the strip, which takes a tap again once it is laid out anew; the sheet then shows the
            // picked piece's number and sizes.
            RecyclerView.ViewHolder[] piece = {null};
            TestBackend.await(() -> (piece[0] = strip.findViewHolderForAdapterPosition(at)) != null);
            piece[0].itemView.performClick();
            View sizes = shown[0].findViewById(R.id.group_suit_dialog_order_sll);
            TestBackend.await(() -> goodsNos[at].equals(((TextView) shown[0].findViewById(R.id.group_suit_dialog_good_no)).getText().toString())
                    && sizes.findViewById(R.id.adapter_goods_storage_add) != null);
            // The add button is looked up inside the size list of the piece just picked.
            sizes.findViewById(R.id.adapter_goods_storage_add).performClick();
            shown[0].findViewById(R.id.goods_order_cart_bt).performClick();
            // Each pick adds one row, so after the piece at index at the table holds at + 1 rows:
            // 1 after the tee and 2 after the shorts.
            int pieces = at + 1;
            TestBackend.await(() -> backend.store.table("carts").size() == pieces);
            // The sheet's buttons take a tap again a second after the last one.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // The sheet's cart icon opens CartActivity, which is built here from the started intent.
        shown[0].findViewById(R.id.goods_order_cart_iv).performClick();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        CartCommonFragment[] common = {null};
        TestBackend.await(() -> {
            // The common-goods tab is taken from the cart fragment's children once its view exists
            // and its goods list has items.
            for (Fragment tab : cart.cartFragment.getChildFragmentManager().getFragments()) if (tab instanceof CartCommonFragment && tab.getView() != null) common[0] = (CartCommonFragment) tab;
            return common[0] != null && common[0].getViewDataBinding().goodsListView.getAdapter().getItemCount() > 0;
        });
        // Select-all and then checkout sends every cart row to the pay page.
        common[0].getViewDataBinding().selectAllCheckBox.setChecked(true);
        cart.findViewById(com.quavovik.goods.R.id.cart_common_bt).performClick();
        CommonPayActivity checkout = Robolectric.buildActivity(CommonPayActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        List<String> goods = new ArrayList<>();
        TestBackend.await(() -> {
            // The list is cleared on each poll so repeated polls do not pile up duplicates.
            goods.clear();
            for (CommonStoreBean store : checkout.getViewModel().getStoreList()) for (CommonGoodsBean g : store.getGoodsBeanList()) goods.add(g.getProductNo());
            return goods.size() == 2;
        });
        // Sorted in natural order, since the assertion does not depend on the order of stores and
        // goods on the checkout.
        goods.sort(null);
        assertEquals(List.of("S3012", "T3011"), goods);
        checkout.finish();
        cart.finish();
    }
}
