/*
 * Drives the presale screens as Robolectric activities against the test back end, with the client
 * marked as connected and signed in as user 10001. Each test opens its screens through open, which
 * records the controllers so stop can tear them down before the back end stops. Each test polls
 * with TestBackend.await until a list has swapped its skeleton for data, or until a dialog or a
 * started intent appears. The order test follows one batch from its list, through its goods, size
 * order and courier picker, to a deposit paid from the balance. It then checks the order row and
 * the balance in the back end's store.
 */
package com.quavovik.presale;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.presale.batch.PresaleBatchActivity;
import com.quavovik.presale.filter.PresaleFilterActivity;
import com.quavovik.presale.search.batch.PresaleBatchSearchActivity;
import com.quavovik.presale.search.filter.PresaleFilterSearchActivity;

import app.goods.ui.EmphasisNotesDialog;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.goods.success.GoodsSuccessActivity;
import com.quavovik.goods.presale.order.PresaleOrderActivity;
import com.quavovik.goods.presale.pay.PresalePayActivity;
import com.quavovik.goods.views.SizeListLayout;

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

import java.util.ArrayList;
import java.util.List;

/**
 * The presale channel: the batches (~/presale/BatchList) and a batch's goods (~/presale/FilterList, as a batch or the
 * home page opens it with batch_id), from which a goods' size is ordered up to its deposit's payment; the batch search hands its keyword back to the batch list; the goods search
 * opens the goods of that goods number.
 */
@RunWith(RobolectricTestRunner.class)
public class PresaleTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // Each test gets a freshly started back end; the user id stored next is the user whose
        // balance the order test checks.
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stop() {
        // Each screen opened in the test is paused, stopped and destroyed before the back end goes
        // away.
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        backend.stop();
    }

    /**
     * Every controller created by open is kept here so stop can end its lifecycle.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before the test uses it; a
        // null intent opens the screen with no extras.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** The first view of type under root (with the text, if one is given). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // This is a depth-first pre-order search, so the outermost match wins. When text is given,
        // the type must be a TextView or a subclass for the cast to hold; with null text, any view
        // of the type matches.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        // Leaf views fail the instanceof test, so the loop only runs over a ViewGroup's children;
        // the method returns null when the subtree has no match.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void batchesAndABatchsGoods() {
        PresaleBatchActivity batches = open(PresaleBatchActivity.class, null);
        RecyclerView list = batches.getDataBinding().recyclerView;
        // The list holds a SkeletonAdapter while loading, so the item count alone could be met
        // early; the wait also requires the real adapter with the two batches.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && !(list.getAdapter() instanceof com.ethanhua.skeleton.SkeletonAdapter));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresaleFilterActivity.class).putExtra("batch_id", 901L);
        PresaleFilterActivity goods = open(PresaleFilterActivity.class, intent);
        RecyclerView rows = goods.getViewDataBinding().listView;
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theArrivalFilterKeepsTheBatchesOfTheChosenTime() throws Exception {
        PresaleBatchActivity batches = open(PresaleBatchActivity.class, null);
        RecyclerView list = batches.getDataBinding().recyclerView;
        // The arrival times (getPreTimeType.do) come in beside the batches; the popup shows those it holds as it opens.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && !(list.getAdapter() instanceof com.ethanhua.skeleton.SkeletonAdapter) && !batches.getViewModel().getSelectedList().isEmpty());
        // The arrive button creates and shows the popup, so the private arrivePopup field is only
        // read by reflection after the click.
        batches.findViewById(R.id.presale_batch_arrive).performClick();
        java.lang.reflect.Field field = PresaleBatchActivity.class.getDeclaredField("arrivePopup");
        field.setAccessible(true);
        presale.params.ArrivePopup popup = (presale.params.ArrivePopup) field.get(batches);
        RecyclerView times = popup.getBinding().recyclerView;
        // The popup fills its rows once its slide-in ends; they are laid out on a popup-sized list.
        TestBackend.await(() -> {
            // Robolectric does not lay the popup's list out on its own, so each poll measures and
            // lays it out exactly at 1080 by 600 until row 0 has a view holder.
            times.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            times.layout(0, 0, 1080, 600);
            return times.findViewHolderForAdapterPosition(0) != null;
        });
        View first = times.findViewHolderForAdapterPosition(0).itemView;
        // 本月到货 (timeType 1): the row's tap area is adapter_presale_prams_item_rl, as the popup listens.
        assertEquals("本月到货", ((TextView) first.findViewById(R.id.adapter_presale_prams_item_name)).getText().toString());
        // Tapping the row selects that time; the popup's OK button then applies it to the batch
        // query.
        first.findViewById(R.id.adapter_presale_prams_item_rl).performClick();
        popup.getContentView().findViewById(R.id.pop_common_prams_ok).performClick();
        // With 本月到货 applied, the list must shrink to one laid-out row whose subtree contains the
        // text 2027春季跑鞋预售.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && !(list.getAdapter() instanceof com.ethanhua.skeleton.SkeletonAdapter) && list.getChildCount() == 1
                && find(list.getChildAt(0), TextView.class, "2027春季跑鞋预售") != null);
        // The arrive label takes the chosen time's name once the filter is applied.
        assertEquals("本月到货", batches.getDataBinding().arrive.getText().toString());
    }

    @Test
    public void aBatchsGoodsIsOrderedUpToItsDeposit() {
        // The order flow runs with the login flag set; the other tests do not set it.
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        PresaleBatchActivity batches = open(PresaleBatchActivity.class, null);
        RecyclerView list = batches.getDataBinding().recyclerView;
        // A one-element array lets the polling lambda assign the first detail button it finds
        // while the reference stays effectively final.
        View[] detail = {null};
        TestBackend.await(() -> {
            for (int i = 0; i < list.getChildCount() && detail[0] == null; i++) detail[0] = list.getChildAt(i).findViewById(R.id.adapter_presale_batch_look_detail);
            return detail[0] != null;
        });
        detail[0].performClick();
        // getNextStartedActivity consumes the intent, so each started screen is read once and then
        // opened by hand with open.
        Intent toGoods = Shadows.shadowOf(batches).getNextStartedActivity();
        assertEquals(901L, toGoods.getLongExtra("batch_id", 0));
        PresaleFilterActivity goods = open(PresaleFilterActivity.class, toGoods);
        RecyclerView rows = goods.getViewDataBinding().listView;
        // The list shows a skeleton until the batch's goods come.
        TestBackend.await(() -> rows.getAdapter() instanceof com.quavovik.presale.filter.PresaleFilterAdapter
                && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The goods row's start is read from the application's shadow rather than the goods
        // page's; the batch id now arrives as the string "901".
        Intent toOrder = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("901", toOrder.getStringExtra("batchId"));
        PresaleOrderActivity order = open(PresaleOrderActivity.class, toOrder);
        SizeListLayout sizes = order.findViewById(R.id.presale_order_sll);
        TestBackend.await(() -> sizes.getChildCount() == 2);
        // One unit of the first of the two sizes is added before paying.
        sizes.getChildAt(0).findViewById(R.id.adapter_goods_storage_add).performClick();
        order.findViewById(R.id.presale_order_pay_bt).performClick();
        // peek waits without consuming; the get on the next line then takes the same intent.
        TestBackend.await(() -> Shadows.shadowOf(order).peekNextStartedActivity() != null);
        PresalePayActivity pay = open(PresalePayActivity.class, Shadows.shadowOf(order).getNextStartedActivity());
        // The pay page is ready once both the address name and the deposit price ¥69.80 have
        // arrived.
        TestBackend.await(() -> "张伟".equals(pay.getViewDataBinding().videoText.getText().toString())
                && "¥69.80".equals(pay.getViewDataBinding().priceText.getText().toString()));

        // The courier: the first that reaches the address stands chosen; its row opens the picker of them all, 确定 takes
        // the one turned to.
        TestBackend.await(() -> "顺丰速运".equals(pay.getViewDataBinding().optionLabel.getText().toString()));
        pay.findViewById(R.id.presale_pay_express).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker dialog is searched for its first NumberPicker; value 1 is the second courier,
        // which the label then shows as 中通快递.
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class, null);
        wheel.setValue(1);
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        TestBackend.await(() -> "中通快递".equals(pay.getViewDataBinding().optionLabel.getText().toString()));

        // The deposit: the presale terms are agreed to, then the deposit is booked and merged for payment.
        pay.findViewById(R.id.presale_pay_deposit_bt).performClick();
        // The deposit button first shows the terms dialog; the checkbox must be ticked before its
        // OK button is pressed.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof EmphasisNotesDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog terms = ShadowDialog.getLatestDialog();
        ((CheckBox) terms.findViewById(R.id.dialog_tip_checkbox)).setChecked(true);
        terms.findViewById(R.id.dialog_tip_ok).performClick();
        Intent[] toPay = {null};
        // The assignment inside the condition keeps the intent that ended the wait, since
        // getNextStartedActivity consumes it.
        TestBackend.await(() -> (toPay[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PwdPayActivity.class.getName(), toPay[0].getComponent().getClassName());
        WalletMergeBean merge = (WalletMergeBean) toPay[0].getSerializableExtra("WalletMergeBean");
        // The merged payment carries the deposit total of 69.80, compared within 0.001.
        assertEquals(69.80, merge.getTotalPrice(), 0.001);

        // The pay-password page pays the deposit (fromSource 4) from the balance; the order then waits for its balance.
        PwdPayActivity password = open(PwdPayActivity.class, toPay[0]);
        ((android.widget.EditText) password.findViewById(com.quavovik.goods.R.id.pwd_pay_et)).setText("123456");
        password.findViewById(com.quavovik.goods.R.id.pwd_pay_pay).performClick();
        TestBackend.await(password::isFinishing);
        assertEquals(GoodsSuccessActivity.class.getName(), Shadows.shadowOf(password).getNextStartedActivity().getComponent().getClassName());
        // The order row in presaleOrders is looked up by the trade id from the merge bean; after
        // payment its status is deposit.
        assertEquals("deposit", backend.store.find("presaleOrders", "tradeId", merge.getTreadId()).get("status"));
        // Worked check: the balance goes from 1280.5 to 1280.5 - 69.80 = 1210.70.
        assertEquals(1280.5 - 69.80, ((Number) backend.store.find("users", "userId", "10001").get("balance")).doubleValue(), 0.001);
    }

    @Test
    public void batchSearchHandsItsKeywordBack() throws Exception {
        // The search page is opened as the batch list opens it, with an empty keyword and
        // isFromBatchList set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresaleBatchSearchActivity.class)
                .putExtra("keyword", "").putExtra("isFromBatchList", true);
        PresaleBatchSearchActivity search = open(PresaleBatchSearchActivity.class, intent);
        settle();
        search.binding.searchEdit.setText("篮球鞋");
        search.findViewById(R.id.presale_batch_search_filter).performClick();
        TestBackend.await(search::isFinishing);
        // The finished search hands back this result code and the typed keyword under
        // search_keywords.
        assertEquals(539103508, Shadows.shadowOf(search).getResultCode());
        assertEquals("篮球鞋", Shadows.shadowOf(search).getResultIntent().getStringExtra("search_keywords"));
    }

    @Test
    public void goodsSearchOpensThatGoods() throws Exception {
        PresaleFilterSearchActivity search = open(PresaleFilterSearchActivity.class, null);
        settle();
        ((android.widget.EditText) search.findViewById(R.id.presale_filter_search_et)).setText("P9021");
        search.findViewById(R.id.presale_filter_search_filter).performClick();
        Intent[] opened = {null};
        // The filter button starts PresaleFilterActivity for the goods number typed in; the intent
        // is kept so that screen can be opened next.
        TestBackend.await(() -> (opened[0] = Shadows.shadowOf(search).getNextStartedActivity()) != null);
        assertEquals(PresaleFilterActivity.class.getName(), opened[0].getComponent().getClassName());

        PresaleFilterActivity goods = open(PresaleFilterActivity.class, opened[0]);
        RecyclerView rows = goods.getViewDataBinding().listView;
        // The goods page opened from that search lists exactly one item.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    /** Lets the history each search page reads on opening arrive. */
    private static void settle() throws InterruptedException {
        // Ten rounds, each advancing the main looper 50 ms and sleeping 20 ms, give the history
        // request time to answer and its result time to be posted.
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
