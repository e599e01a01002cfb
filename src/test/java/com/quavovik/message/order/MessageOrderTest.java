/*
 * Builds MessageOrderActivity for user 10001 against a fresh StubBackend and works through its
 * RecyclerView and view model. One test clicks the first loaded row. It checks the back end's read
 * flag on that message and the intent Robolectric recorded for the next activity. The other test
 * swaps the list route for a handler that always fails. It then checks that a retry asks for the
 * same page number as the failed request.
 */
package com.quavovik.message.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.message.bean.MessageOrderBean;
import com.quavovik.order.detail.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Order messages, as the message centre opens them: the user's messages load newest first from the stand-in back
 * end; tapping one marks it read there and opens the order's detail (/order/Detail) with its order id.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageOrderTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void opensTheOrderOfAMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageOrderActivity.class);
        MessageOrderActivity activity = Robolectric.buildActivity(MessageOrderActivity.class, intent).setup().get();
        RecyclerView list = activity.viewDataBinding.messageOrderRlv;
        MessageOrderAdapter adapter = (MessageOrderAdapter) list.getAdapter();
        // The wait covers the first row's view holder as well as the data, because the click below
        // goes through that row's itemView.
        TestBackend.await(() -> adapter.getData().size() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("订单价格变动", ((MessageOrderBean) adapter.getItem(0)).getMessage_type_name());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // String.valueOf lets a stored read flag of 1 match whether it is kept as a number or a
        // string; message 7302 is the first row's record.
        TestBackend.await(() -> "1".equals(String.valueOf(backend.store.find("orderMsgs", "id", 7302).get("read_flag"))));
        // getNextStartedActivity returns the recorded intent, so the navigation is checked without
        // the detail page running.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("880002", opened.getStringExtra("orderId"));
    }

    /** A further page that fails to load is the page asked for on the next try. */
    @Test
    public void aFailedFurtherPageIsAskedForAgain() {
        MessageOrderActivity activity = Robolectric.buildActivity(MessageOrderActivity.class).setup().get();
        MessageOrderAdapter adapter = (MessageOrderAdapter) activity.viewDataBinding.messageOrderRlv.getAdapter();
        TestBackend.await(() -> adapter.getData().size() == 2);
        List<String> pages = new ArrayList<>();
        // From here every list request fails with 500 and records its page parameter, so the two
        // requests below can be compared.
        backend.route("appapinew/triggerMessage/dataList.do", req -> {
            pages.add(req.param("page"));
            return StubBackend.fail(500, "服务器繁忙");
        });
        // Page 3 is a further page past the first load; after its failure the retry must ask for
        // it again, not move on.
        activity.getViewModel().loadOrders(3);
        TestBackend.await(() -> activity.getViewModel().getErrorLiveData().getValue() != null);
        // The retry is made only after the error is posted, so the first request's failure has
        // been handled before the second starts.
        activity.getViewModel().loadOrders(3);
        TestBackend.await(() -> pages.size() == 2);
        assertEquals(pages.get(0), pages.get(1));
    }
}
