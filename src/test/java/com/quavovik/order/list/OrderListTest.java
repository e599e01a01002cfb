/*
 * Opens OrderListActivity directly through Robolectric's activity controller, against a stub back
 * end that is started fresh for each test. The tests cover three paths: listing a trade's orders,
 * paying a single ticked order, and opening the after-sale chat. Ticking and paying need laid-out
 * rows and an idle main looper. Started activities are read back from the shadow application.
 */
package com.quavovik.order.list;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.SessionConfig;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.order.R;
import config.ApiConfig;
import network.RetrofitClient;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy order list (/order/List, opened with a trade's "tid" and a "title"): its data-binding layout comes
 * through the order module's mapper, the title reads "<title>订单列表", and the trade's orders are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // SessionConfig fields are static and outlive the test instance;
        // afterSaleChatCarriesATokenWhenTheLoginNameCameEarlier sets apiKey, so all three are
        // cleared here so the next test starts without them.
        SessionConfig.apiKey = SessionConfig.accessToken = SessionConfig.sessionId = "";
    }

    @Test
    public void listsTheOrdersOfATrade() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("tid", "80002").putExtra("title", "大宗").putExtra("goodsType", 2);
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById.
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();

        assertEquals("大宗订单列表", ((TextView) screen.findViewById(R.id.top_title_center)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.order_list_rlv);
        // Trade 80002 holds one order in the stub's data, so the adapter holds exactly one row.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The empty-list placeholder stays hidden once a row is listed.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.order_list_null).getVisibility());
    }

    @Test
    public void oneTickedOrderIsPaidAsThatSingleOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("tid", "80001").putExtra("title", "普通").putExtra("goodsType", 1).putExtra("status", 0);
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.order_list_rlv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measured and laid out by hand at a fixed 1080 by 1600 size, so the RecyclerView attaches
        // a child view at position 0 that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        list.getChildAt(0).findViewById(R.id.adapter_order_list_select).performClick();
        // Advances the main looper by one second of fake time, so work posted by the tick runs
        // before pay is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.order_list_pay).performClick();
        Intent[] password = new Intent[1];
        await(() -> (password[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        WalletMergeBean merge = (WalletMergeBean) password[0].getSerializableExtra("WalletMergeBean");
        // With only one order ticked, the merge bean must be marked single and carry that order's
        // id 70001.
        assertTrue(merge.isSingle());
        assertEquals("70001", merge.getOrderId());
    }

    /** The login name was fetched earlier by another order list: this new list still fetches its own chat token. */
    @Test
    public void afterSaleChatCarriesATokenWhenTheLoginNameCameEarlier() {
        // Set before the screen starts, so this list begins with a login name already held in the
        // session.
        SessionConfig.apiKey = "u10001";
        // Answers the after-sale query with a customer-service login name and display name.
        backend.route("chat/appnew/queryAfterSale.do", req -> StubBackend.ok(Map.of("loginname", "kf1", "showname", "客服")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("tid", "80002").putExtra("title", "大宗").putExtra("goodsType", 2);
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // presenter.orderList fills once the trade's orders arrive; openAfterSale needs one of
        // them.
        await(() -> screen.presenter.orderList.size() == 1);
        screen.presenter.openAfterSale(screen.presenter.orderList.get(0));
        Intent[] chat = new Intent[1];
        await(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The url must hold a 32-character lowercase hex token between ampersands; passing the url
        // as the message shows it when the match fails.
        assertTrue(chat[0].getStringExtra("url"), chat[0].getStringExtra("url").matches(".*&token=[0-9a-f]{32}&.*"));
    }
}
