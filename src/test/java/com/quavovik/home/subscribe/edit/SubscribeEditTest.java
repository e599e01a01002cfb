/*
 * Tests the subscription edit screen against a home back end started for user "10001". Each test
 * builds `SubscribeEditActivity`, waits for the resumed `SubscribeEditListFragment` and its view,
 * and then works on that fragment's RecyclerView. Two tests add rows to the back end's
 * "subscriptions" table before building the screen, so the first load already includes them. The
 * third test adds a row after the first load and then recreates the activity, so only a fresh load
 * can show that row. `firstTab` and `stores` return null until they find a fragment, which lets
 * `await` poll them.
 */
package com.quavovik.home.subscribe.edit;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.subscribe.list.SubscribeStoreListAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Editing the subscriptions (SubscribeEditActivity, as the warehouse list's edit button opens it): the first tab lists
 * the subscribed warehouses; selecting all and cancelling ends those subscriptions and leaves the tab empty.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeEditTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        // The subscription rows that the tests add use this same userId, "10001", so they count as
        // this user's subscriptions.
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void subscribedTabListsThenCancelAll() {
        SubscribeEditActivity screen = Robolectric.buildActivity(SubscribeEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscribeEditActivity.class)).setup().get();
        // The list fragment is attached after `setup()` returns, so this waits for it and its view
        // before `requireView` is called.
        await(() -> firstTab(screen) != null && firstTab(screen).getView() != null);
        View page = firstTab(screen).requireView();
        RecyclerView list = page.findViewById(R.id.subscribe_edit_list_rlv);
        // Two drawn rows are the two subscribed warehouses this user starts with in the back end.
        await(() -> list.getChildCount() == 2);

        ((CheckBox) page.findViewById(R.id.subscribe_edit_all_select)).setChecked(true);
        // The cancel button is expected to be enabled only after everything has been selected, so
        // this is checked before the click.
        assertTrue(page.findViewById(R.id.subscribe_edit_cancel).isEnabled());
        page.findViewById(R.id.subscribe_edit_cancel).performClick();
        // The empty placeholder becoming visible signals that the cancel request finished and the
        // list reloaded; the count assertion after it depends on that.
        await(() -> page.findViewById(R.id.subscribe_edit_list_list_null).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Scrolling down a tab longer than one page (twenty rows) brings the next page in under the first. */
    @Test
    public void scrollingDownAddsTheNextPage() {
        // Adds twenty rows for warehouse 103 with list 0, each with a different `days` value. With
        // the two starting subscriptions this gives 22 rows: a first page of 20 and a second page
        // of 2.
        for (int days = 1; days <= 20; days++) {
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("userId", "10001");
            sub.put("warehouseId", 103);
            sub.put("list", 0);
            sub.put("days", days);
            home.backend.store.table("subscriptions").add(sub);
        }
        SubscribeEditActivity screen = Robolectric.buildActivity(SubscribeEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscribeEditActivity.class)).setup().get();
        await(() -> firstTab(screen) != null && firstTab(screen).getView() != null);
        RecyclerView list = firstTab(screen).requireView().findViewById(R.id.subscribe_edit_list_rlv);
        // Waits for exactly the first page of twenty rows, so the later count of 22 can only come
        // from loading the next page.
        await(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 20);
        // Scrolling to row 10 of the 20 is what makes the list load more; after that the test
        // expects 20 + 2 = 22 rows.
        list.scrollToPosition(10);
        await(() -> list.getAdapter().getItemCount() == 22);
        SubscribeStoreListAdapter stores = (SubscribeStoreListAdapter) list.getAdapter();
        // Row 0 still holds a starting warehouse, which shows the second page was added below the
        // first page rather than replacing it.
        assertEquals("华东运动仓", stores.getData().get(0).getWarehouseName());
        // Row 21 is the last of the 22 and is one of the warehouse-103 rows added above, so it
        // sits on the second page.
        assertEquals("北方户外仓", stores.getData().get(21).getWarehouseName());
    }

    /**
     * The closed-warehouse tab, recreated with its screen (as on turning the device), lists the closed warehouses again,
     * one closed meanwhile among them.
     */
    @Test
    public void aRecreatedTabKeepsItsList() {
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("userId", "10001");
        sub.put("warehouseId", 103);
        // `list` 2 puts this row on the closed-warehouse tab, which the test opens at index 1.
        sub.put("list", 2);
        sub.put("days", 3);
        home.backend.store.table("subscriptions").add(sub);
        ActivityController<SubscribeEditActivity> controller = Robolectric.buildActivity(SubscribeEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscribeEditActivity.class)).setup();
        await(() -> firstTab(controller.get()) != null && firstTab(controller.get()).getView() != null);
        ((TabLayout) controller.get().findViewById(R.id.subscribe_edit_tab)).getTabAt(1).select();
        await(() -> stores(controller.get()) != null && stores(controller.get()).getItemCount() == 1);
        // This copy differs only in warehouse 101. It is stored after the first load, so only a
        // load made after recreation can show it.
        Map<String, Object> more = new LinkedHashMap<>(sub);
        more.put("warehouseId", 101);
        home.backend.store.table("subscriptions").add(more);

        // `recreate()` destroys the activity and its fragments and builds new ones, as a
        // configuration change would; `turned` is the new instance.
        SubscribeEditActivity turned = controller.recreate().get();
        // Two rows instead of one show that the recreated tab loaded its list again rather than
        // keeping the old one.
        await(() -> stores(turned) != null && stores(turned).getItemCount() == 2);
        assertEquals("北方户外仓", stores(turned).getData().get(0).getWarehouseName());
    }

    /** The list of the tab shown (once it has its view). */
    private static SubscribeStoreListAdapter stores(SubscribeEditActivity screen) {
        // Returns null until a resumed tab has its view, so the `await` conditions can call this
        // before the fragment is ready.
        Fragment tab = firstTab(screen);
        if (tab == null || tab.getView() == null) return null;
        return (SubscribeStoreListAdapter) ((RecyclerView) tab.requireView().findViewById(R.id.subscribe_edit_list_rlv)).getAdapter();
    }

    /**
     * The `isResumed` filter skips list fragments of tabs that are not in front, so this finds
     * only the tab currently shown.
     */
    private static Fragment firstTab(SubscribeEditActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubscribeEditListFragment && f.isResumed()) return f;
        }
        return null;
    }
}
