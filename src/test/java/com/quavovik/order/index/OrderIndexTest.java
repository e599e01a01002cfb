package com.quavovik.order.index;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderOneBean;
import com.quavovik.order.bean.OrderProductBean;
import com.quavovik.order.bean.OrderTreadBean;
import com.quavovik.order.compose.all.OrderAllFragment;
import com.quavovik.order.compose.cancelled.OrderCancelledFragment;
import com.quavovik.order.compose.pendpay.OrderBradaViaFragment;
import com.quavovik.order.compose.pendpay.OrderCommonPayFragment;
import com.quavovik.order.compose.pendpay.OrderPresalePayFragment;
import com.quavovik.order.compose.pendsend.OrderPendSendFragment;
import com.quavovik.order.compose.sended.OrderSendedFragment;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.order.detail.OrderDetailActivity;
import com.drakeet.multitype.MultiTypeAdapter;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order centre (/order/Activity, opened as the mine tab opens it): five status tabs, and the "all" tab lists
 * the user's orders from the back end, drawn as rows; a tapped goods row opens its order's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderIndexTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheStatusTabsAndAllOrders() throws Exception {
        Intent intent = AppStart.intentFor("/order/Activity");
        OrderIndexActivity screen = (OrderIndexActivity) AppStart.start(intent);

        TabLayout tabs = screen.findViewById(R.id.order_index_tab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待发货", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        OrderAllFragment all = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderAllFragment) all = (OrderAllFragment) f;
        }
        RecyclerView list = all.requireView().findViewById(R.id.order_compose_rlv);
        // Each order shows as its trade's head, goods and foot rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12 && list.getChildCount() > 2);
        List<Object> rows = ((MultiTypeAdapter) list.getAdapter()).getItems();
        assertTrue(rows.get(0) instanceof OrderOneBean);
        assertTrue(rows.get(1) instanceof OrderProductBean);
        assertTrue(rows.get(2) instanceof OrderTreadBean);
        TextView title = list.getChildAt(1).findViewById(R.id.adapter_order_two_title);
        assertEquals("轻量跑鞋", title.getText().toString());
        assertTrue(title.getWidth() > 0 && title.getHeight() > 0);

        list.getChildAt(1).performClick();
        Intent detail = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("70001", detail.getStringExtra("orderId"));
        screen.finish();
    }

    /**
     * Each status tab lists the orders of its status: the unpaid orders under 待付款, one kind at a time (普通 first,
     * 大宗 picked in its kind bar), the paid one under 待发货, the shipped one under 已发货, a cancelled one under 已取消.
     */
    @Test
    public void eachStatusTabListsTheOrdersOfItsStatus() throws Exception {
        Map<String, Object> cancelled = new LinkedHashMap<>(backend.store.find("orders", "order_id", 70001L));
        cancelled.put("order_id", 70003L);
        cancelled.put("tid", 80003L);
        cancelled.put("status", 11L);
        backend.store.table("orders").add(cancelled);
        Map<String, Object> unpaidBulk = new LinkedHashMap<>(backend.store.find("orders", "order_id", 70002L));
        unpaidBulk.put("order_id", 70004L);
        unpaidBulk.put("tid", 80004L);
        unpaidBulk.put("status", 0L);
        backend.store.table("orders").add(unpaidBulk);
        Map<String, Object> paid = new LinkedHashMap<>(backend.store.find("orders", "order_id", 70001L));
        paid.put("order_id", 70005L);
        paid.put("tid", 80005L);
        paid.put("status", 20L);
        backend.store.table("orders").add(paid);
        OrderIndexActivity screen = (OrderIndexActivity) AppStart.start(AppStart.intentFor("/order/Activity"));
        TabLayout tabs = screen.findViewById(R.id.order_index_tab);

        assertEquals(80001L, firstTrade(screen, tabs, 1, OrderCommonPayFragment.class));
        // The kind bar counts the unpaid orders of each kind; 大宗 lists the unpaid bulk order.
        RecyclerView kinds = screen.findViewById(R.id.order_pay_index_header_rlv);
        await(() -> kinds.getChildCount() == 2);
        assertEquals("大宗 1", ((TextView) kinds.getChildAt(1)).getText().toString());
        kinds.getChildAt(1).performClick();
        assertEquals(80004L, firstTrade(screen, tabs, 1, OrderBradaViaFragment.class));
        assertEquals(80005L, firstTrade(screen, tabs, 2, OrderPendSendFragment.class));
        assertEquals(80002L, firstTrade(screen, tabs, 3, OrderSendedFragment.class));
        assertEquals(80003L, firstTrade(screen, tabs, 4, OrderCancelledFragment.class));
        screen.finish();
    }

    /** 待付款's kind bar counts an unpaid presale order under 预售, which lists it; 去支付尾款 opens the pay page for its balance. */
    @Test
    public void thePresaleKindListsAnUnpaidPresaleOrder() throws Exception {
        assertEquals(PwdPayActivity.class.getName(), payPresaleOrder("deposit").getComponent().getClassName());
    }

    /** 去支付 on a presale order whose deposit is unpaid merges the deposit and opens the pay page for it. */
    @Test
    public void anUnpaidPresaleDepositOpensThePayPage() throws Exception {
        assertEquals(PwdPayActivity.class.getName(), payPresaleOrder("unpaid").getComponent().getClassName());
    }

    /** Lists a presale order of [status] under 待付款 → 预售 and taps its pay button: the page it opens. */
    private Intent payPresaleOrder(String status) throws Exception {
        backend.store.table("presaleOrders").add(new LinkedHashMap<>(Map.of("orderId", 885001L, "tradeId", 85001L, "userId", 10001L,
                "goods_no", "P9011", "size", "42", "num", 1L, "price", 349.0, "deposit", 69.8, "status", status)));
        OrderIndexActivity screen = (OrderIndexActivity) AppStart.start(AppStart.intentFor("/order/Activity"));
        TabLayout tabs = screen.findViewById(R.id.order_index_tab);
        tabs.getTabAt(1).select();
        RecyclerView kinds = screen.findViewById(R.id.order_pay_index_header_rlv);
        await(() -> kinds.getChildCount() == 2);
        assertEquals("预售 1", ((TextView) kinds.getChildAt(1)).getText().toString());
        kinds.getChildAt(1).performClick();
        RecyclerView list = list(screen.getSupportFragmentManager(), OrderPresalePayFragment.class);
        await(() -> list.getAdapter() instanceof MultiTypeAdapter && list.getChildCount() > 2);
        assertEquals(85001L, ((OrderOneBean) ((MultiTypeAdapter) list.getAdapter()).getItems().get(0)).getTid());
        list.getChildAt(2).findViewById(R.id.adapter_order_three_go_pay).performClick();
        Intent[] toPay = {null};
        await(() -> (toPay[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        screen.finish();
        return toPay[0];
    }

    /** Selects [tab] and returns the trade of its newest order, once the list of [page] shows it. */
    private static long firstTrade(OrderIndexActivity screen, TabLayout tabs, int tab, Class<? extends Fragment> page) {
        tabs.getTabAt(tab).select();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = list(screen.getSupportFragmentManager(), page)) != null
                && list[0].getAdapter() instanceof MultiTypeAdapter && list[0].getAdapter().getItemCount() >= 3);
        return ((OrderOneBean) ((MultiTypeAdapter) list[0].getAdapter()).getItems().get(0)).getTid();
    }

    public static RecyclerView list(FragmentManager fm, Class<? extends Fragment> page) {
        for (Fragment f : fm.getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.order_compose_rlv);
            RecyclerView inner = f.isAdded() ? list(f.getChildFragmentManager(), page) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The filter opened on search params that hold an order type (待发货, "10") keeps it: 筛选 applies it again. */
    @Test
    public void theFilterKeepsTheOrderTypeItOpensOn() throws Exception {
        OrderIndexActivity screen = (OrderIndexActivity) AppStart.start(AppStart.intentFor("/order/Activity").putExtra("position", 2));
        screen.getViewModel().getSearchParams().setTypes1("10");
        screen.findViewById(R.id.top_title_filter).performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        app.getLatestPopupWindow().getContentView().findViewById(R.id.pop_date_filter_filter).performClick();
        assertEquals("10", screen.getViewModel().getSearchParams().getTypes1());
        screen.finish();
    }

    /** An end date picked on its own, then 近一周: 筛选 applies the week, as the range drops the lone end date. */
    @Test
    public void aQuickRangeAfterALoneEndDateIsApplied() throws Exception {
        OrderIndexActivity screen = (OrderIndexActivity) AppStart.start(AppStart.intentFor("/order/Activity"));
        screen.findViewById(R.id.top_title_filter).performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        View pop = app.getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.pop_date_filter_end_time).performClick();
        ((AlertDialog) AppStart.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> AppStart.dialog() instanceof TimePickerDialog);
        ((AlertDialog) AppStart.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView end = pop.findViewById(R.id.pop_date_filter_end_time);
        await(() -> !"选择结束时间".equals(end.getText().toString()));
        pop.findViewById(R.id.pop_date_filter_week).performClick();
        pop.findViewById(R.id.pop_date_filter_filter).performClick();
        assertEquals("2", screen.getViewModel().getSearchParams().getTimeType());
        screen.finish();
    }

    /** A size bought twice shows its count in the order centre: ×2 on the goods row, 共2件 at its trade's foot. */
    @Test
    public void aSizeBoughtTwiceShowsItsCount() throws Exception {
        backend.store.find("orders", "order_id", 70001L).put("num", 2L);
        OrderIndexActivity screen = (OrderIndexActivity) AppStart.start(AppStart.intentFor("/order/Activity"));
        RecyclerView[] list = {null};
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderAllFragment) list[0] = f.requireView().findViewById(R.id.order_compose_rlv);
        }
        await(() -> list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 12 && list[0].getChildCount() > 2);
        assertEquals("×2", ((TextView) list[0].getChildAt(1).findViewById(R.id.view_collect_size_num)).getText().toString());
        assertEquals("共2件", ((TextView) list[0].getChildAt(2).findViewById(R.id.adapter_order_three_total)).getText().toString());
        screen.finish();
    }
}
