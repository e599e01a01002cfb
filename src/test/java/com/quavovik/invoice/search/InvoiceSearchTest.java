/*
 * Robolectric tests for the invoice search activity against a stub back end that is started before
 * and stopped after each test. One test types a goods name, taps the filter text and waits for a
 * single result. The other posts a null error and checks that the activity stays open.
 */
package com.quavovik.invoice.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.invoice.InvoiceTestSetup;
import invoice.databinding.InvoiceSearchBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invoice search, as the invoice list's search menu opens it: a goods name finds that order's invoice. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceSearchTest {
    /**
     * Stub back end for the current test, replaced in start and stopped in stop.
     */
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
    public void goodsNameFindsItsInvoice() {
        InvoiceSearchActivity activity = Robolectric.buildActivity(InvoiceSearchActivity.class).setup().get();
        InvoiceSearchBinding binding = activity.getViewBinding();
        binding.searchEdit.setText("篮球");
        binding.filterText.performClick();
        // The adapter may still be unset when the search starts, so the wait checks for null
        // before counting. Once results show, the history layout is expected to be gone.
        TestBackend.await(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, binding.historyLayout.getVisibility());
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aFailureWithoutAMessageLeavesTheScreenUp() {
        InvoiceSearchActivity activity = Robolectric.buildActivity(InvoiceSearchActivity.class).setup().get();
        // What BaseMvvmViewModel2.postError posts for a throwable without a message.
        activity.getMViewModel().getErrorLiveData().postValue(null);
        // LiveData posts go through the main looper, so it is idled to deliver the null before the
        // test checks that the activity is not finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
