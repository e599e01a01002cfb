/*
 * Builds InvoiceApplyHeadActivity after InvoiceTestSetup has seeded user 10001. It waits until the
 * binding's list has an adapter holding two titles, then reads the first title through
 * DialogHeadAdapter.snapshot().
 */
package com.quavovik.invoice.apply;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.invoice.InvoiceTestSetup;
import com.quavovik.invoice.apply.head.InvoiceApplyHeadActivity;
import com.quavovik.invoice.bean.InvoiceHeadBean;
import com.quavovik.invoice.adapter.DialogHeadAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking the title as the application form's title row opens the picker: the user's titles from the back end. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceApplyHeadTest {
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
    public void listsTheUsersTitles() {
        InvoiceApplyHeadActivity activity = Robolectric.buildActivity(InvoiceApplyHeadActivity.class).setup().get();
        RecyclerView list = activity.getViewDataBinding().recyclerView;
        // The adapter may be absent until the data arrives, so the check tests for null before
        // counting the two titles.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The first title is read from the adapter's snapshot rather than from a drawn row, so no
        // layout is needed.
        InvoiceHeadBean first = (InvoiceHeadBean) ((DialogHeadAdapter) list.getAdapter()).snapshot().getItems().get(0);
        assertEquals("runner", first.getHead());
    }
}
