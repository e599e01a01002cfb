/*
 * Tests the My Warehouses screen by starting `SubscribeListActivity` through `AppStart` against a
 * home back end for user "10001". Each test polls the fragment manager for the resumed
 * `SubscribeStoreListFragment` and takes its RecyclerView once the adapter is a
 * `SubscribeStoreListAdapter` with drawn rows. The tests then check the first row's drawing,
 * loading of the next page, and a cancel that updates the back end's stored subscriber count. Each
 * test finishes the activity when it is done.
 */
package com.quavovik.home.subscribe.list;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My warehouses (SubscribeListActivity, as the Mine tab and the subscription feed open it): its first tab lists the warehouses
 * the user subscribed to and draws their rows, the first with its warehouse's name.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeListTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void theSubscribedTabDrawsTheWarehouses() throws Exception {
        // `AppStart.start` returns the started activity, which is cast to the screen type that the
        // polling below reads.
        SubscribeListActivity screen = (SubscribeListActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), SubscribeListActivity.class));
        // A one-element array lets the `await` lambda store the list it finds, since a lambda
        // cannot assign to a local variable.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Each resumed match overwrites the slot, so the last resumed list fragment found
                // wins.
                if (f instanceof SubscribeStoreListFragment && f.isResumed()) list[0] = f.requireView().findViewById(R.id.subscribe_store_list_rlv);
            }
            // The adapter type check guards the later cast to `SubscribeStoreListAdapter`, and
            // drawn children guarantee that `getChildAt(0)` exists.
            return list[0] != null && list[0].getAdapter() instanceof SubscribeStoreListAdapter && list[0].getChildCount() > 0;
        });
        View first = list[0].getChildAt(0);
        assertEquals(2, list[0].getAdapter().getItemCount());
        // A height above zero shows that the row was actually laid out, not just bound to its
        // data.
        assertTrue(first.getHeight() > 0);
        assertEquals("华东运动仓", ((TextView) first.findViewById(R.id.adapter_subscribe_store_list_title)).getText().toString());
        screen.finish();
    }

    /** Scrolling down a subscribed tab longer than one page (six rows) brings the next page in under the first. */
    @Test
    public void scrollingDownAddsTheNextPage() throws Exception {
        // Adds six rows for warehouse 103 on list 0. With the two starting subscriptions this
        // makes 8 rows: a first page of 6 and a second page of 2.
        for (int days = 1; days <= 6; days++) {
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("userId", "10001");
            sub.put("warehouseId", 103);
            sub.put("list", 0);
            sub.put("days", days);
            home.backend.store.table("subscriptions").add(sub);
        }
        SubscribeListActivity screen = (SubscribeListActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), SubscribeListActivity.class));
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SubscribeStoreListFragment && f.isResumed()) list[0] = f.requireView().findViewById(R.id.subscribe_store_list_rlv);
            }
            return list[0] != null && list[0].getAdapter() instanceof SubscribeStoreListAdapter && list[0].getChildCount() > 0;
        });
        // Position 5 is the last row of the first page, and scrolling to it makes the list load
        // the next page.
        list[0].scrollToPosition(5);
        // The test expects 6 + 2 = 8 rows once the second page is in.
        await(() -> list[0].getAdapter().getItemCount() == 8);
        SubscribeStoreListAdapter stores = (SubscribeStoreListAdapter) list[0].getAdapter();
        assertEquals("华东运动仓", stores.getData().get(0).getWarehouseName());
        // Index 7 is the last row, one of the added warehouse-103 rows from the second page.
        assertEquals("北方户外仓", stores.getData().get(7).getWarehouseName());
        screen.finish();
    }

    /** 取消订阅 on a row (its swipe menu) takes the warehouse off the list and one off its stored subscriber count. */
    @Test
    public void cancellingCountsOneSubscriberLess() throws Exception {
        SubscribeListActivity screen = (SubscribeListActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), SubscribeListActivity.class));
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SubscribeStoreListFragment && f.isResumed()) list[0] = f.requireView().findViewById(R.id.subscribe_store_list_rlv);
            }
            return list[0] != null && list[0].getAdapter() instanceof SubscribeStoreListAdapter && list[0].getChildCount() > 0;
        });
        // The click goes straight to the cancel button inside the row's swipe menu, without
        // swiping first.
        list[0].getChildAt(0).findViewById(R.id.adapter_subscribe_store_list_right_cancel).performClick();
        // Going from two rows to one confirms that the cancelled warehouse was removed from the
        // list.
        await(() -> list[0].getAdapter().getItemCount() == 1);
        // Warehouse 101 is the first row's warehouse here. `String.valueOf` compares the stored
        // count as text, whatever number type the store keeps.
        assertEquals("1279", String.valueOf(home.backend.store.find("warehouses", "warehouseId", 101).get("subCount")));
        screen.finish();
    }
}
