/*
 * Keeps the index and detail controllers in fields so that stop() can tear down whichever of them
 * a test created before stopping the back end. The first test scans the fragment manager for the
 * InvoiceListFragment's list until it holds three invoices and a drawn row. It then taps that row
 * and builds the detail from the intent that was started. The second test selects the third tab,
 * recreates the activity, and checks the resumed tab's list again. shownList and shownCount find
 * that resumed list for it.
 */
package com.quavovik.invoice.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.invoice.InvoiceTestSetup;
import com.quavovik.invoice.R;
import com.quavovik.invoice.detail.InvoiceDetailActivity;
import com.quavovik.invoice.index.list.InvoiceListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The invoice list (/Invoice/Index): its first tab (all states) draws the user's invoices from the back end, newest
 * first, and a row opens its invoice's detail with the goods number, size and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceIndexTest {
    private StubBackend backend;
    private ActivityController<InvoiceIndexActivity> index;
    private ActivityController<InvoiceDetailActivity> detail;

    @Before
    public void start() throws Exception {
        backend = InvoiceTestSetup.start();
    }

    @After
    public void stop() {
        // Teardown runs detail first, then index, and skips either one if the test never built it.
        if (detail != null) detail.pause().stop().destroy();
        if (index != null) index.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void allTabDrawsTheInvoicesAndARowOpensItsDetail() {
        index = Robolectric.buildActivity(InvoiceIndexActivity.class).setup();
        // The list is held in a one-element array so the await lambda can hand it out.
        RecyclerView[] list = {null};
        TestBackend.await(() -> {
            for (Fragment f : index.get().getSupportFragmentManager().getFragments()) {
                View view = f.getView();
                // Every fragment is rescanned each round because fragment views appear
                // asynchronously, and the last match found wins.
                if (f instanceof InvoiceListFragment && view != null) list[0] = view.findViewById(R.id.invoice_index_rv);
            }
            // Requiring a child ensures there is a drawn row to click, not just adapter data.
            return list[0] != null && list[0].getAdapter().getItemCount() == 3 && list[0].getChildCount() > 0;
        });
        View first = list[0].getChildAt(0);
        // Order 880003's invoice is newest, so it comes first.
        assertEquals("订单ID：880003", ((TextView) first.findViewById(R.id.amount_text)).getText().toString());
        first.performClick();
        Intent open = Shadows.shadowOf(index.get()).getNextStartedActivity();
        // The row passes the order id as a long extra, and the default of 0 would show it missing.
        assertEquals(880003L, open.getLongExtra("orderId", 0));

        detail = Robolectric.buildActivity(InvoiceDetailActivity.class, open).setup();
        TextView goods = detail.get().findViewById(R.id.invoice_detail_order_good_no);
        TestBackend.await(() -> goods.getText().length() > 0);
        assertEquals("货号：B3003 尺码：7", goods.getText().toString());
        // The amount is shown with two decimals, so 259 reads as ¥259.00.
        assertEquals("开票金额：¥259.00", ((TextView) detail.get().findViewById(R.id.invoice_detail_status_tv)).getText().toString());
    }

    /** A recreated screen keeps each tab's own state: the invoiced tab (已开票) still lists its one invoice. */
    @Test
    public void aRecreatedTabKeepsItsInvoiceState() {
        index = Robolectric.buildActivity(InvoiceIndexActivity.class).setup();
        ((TabLayout) index.get().findViewById(R.id.invoice_index_tab)).getTabAt(2).select();
        // The test waits for the tab's data before recreating, so the state being kept is a loaded
        // one.
        TestBackend.await(() -> shownCount(index.get()) == 1);

        // recreate destroys and rebuilds the activity, and its fragments come back from saved
        // state.
        index.recreate();
        TestBackend.await(() -> shownCount(index.get()) == 1);
        assertEquals("订单ID：880002", ((TextView) shownList(index.get()).getChildAt(0).findViewById(R.id.amount_text)).getText().toString());
    }

    /** The list of the tab shown, once it is laid out. */
    private static RecyclerView shownList(InvoiceIndexActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Any fragment the manager holds may be a tab's list, and the resumed one is taken as
            // the tab on screen.
            if (f instanceof InvoiceListFragment && f.isResumed()) return f.requireView().findViewById(R.id.invoice_index_rv);
        }
        return null;
    }

    private static int shownCount(InvoiceIndexActivity screen) {
        RecyclerView list = shownList(screen);
        // The -1 result means "nothing shown yet", which keeps the await waiting. It differs from
        // a loaded count: with no resumed fragment, or no rows drawn, the result is -1 rather than
        // 0.
        return list == null || list.getChildCount() == 0 ? -1 : list.getAdapter().getItemCount();
    }
}
