package com.quavovik.invoice.head;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.invoice.InvoiceTestSetup;
import com.quavovik.invoice.R;
import com.quavovik.invoice.head.list.InvoiceHeadListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invoice titles (/Invoice/Edit): the user's personal and company titles from the back end. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHeadListTest {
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
        InvoiceHeadListActivity activity = Robolectric.buildActivity(InvoiceHeadListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.invoice_head_list_rlv);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
