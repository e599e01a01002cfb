package com.quavovik.invoice.index;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.invoice.InvoiceTestSetup;
import com.quavovik.invoice.R;
import com.quavovik.invoice.index.list.InvoiceListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invoice list (/Invoice/Index): its first tab (all states) pages the user's invoices from the back end. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceIndexTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = InvoiceTestSetup.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void allTabListsTheUsersInvoices() {
        InvoiceIndexActivity activity = Robolectric.buildActivity(InvoiceIndexActivity.class).setup().get();
        RecyclerView[] list = {null};
        TestBackend.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                View view = f.getView();
                if (f instanceof InvoiceListFragment && view != null) list[0] = view.findViewById(R.id.invoice_index_rv);
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 3;
        });
        assertEquals(3, list[0].getAdapter().getItemCount());
    }
}
