/*
 * Both tests build InvoiceHeadListActivity and wait for its list adapter to hold the user's two
 * seeded titles. The second test lays the list out by hand and clicks the default link on the
 * first row's view holder. It then waits for success index 2 from the activity's view model and
 * checks both titles' default flags in the adapter's snapshot.
 */
package com.quavovik.invoice.head;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.invoice.InvoiceTestSetup;
import com.quavovik.invoice.R;
import com.quavovik.invoice.adapter.HeadAdapter;
import com.quavovik.invoice.adapter.InvoiceHeadViewHolder;
import com.quavovik.invoice.head.list.InvoiceHeadListActivity;

import java.util.concurrent.atomic.AtomicReference;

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
        // The adapter can be null until the data arrives, so it is checked before the count.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Setting as default the title that already is the default one keeps it the default. */
    @Test
    public void theDefaultTitleSetAsDefaultStaysTheDefault() {
        InvoiceHeadListActivity activity = Robolectric.buildActivity(InvoiceHeadListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.invoice_head_list_rlv);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Nothing gives the list a size here, so it is measured and laid out at 1080×1920 to
        // create rows. Without this, findViewHolderForAdapterPosition(0) has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        HeadAdapter adapter = (HeadAdapter) list.getAdapter();
        // The first title is already the default before the click.
        assertEquals(1, adapter.snapshot().get(0).is_default());
        AtomicReference<MvvmDataBean.MvvmSuccessBean> done = new AtomicReference<>();
        // The observer is added after the list has loaded, and waiting on index 2 picks out the
        // result of the default change.
        activity.getViewModel().getSuccessLiveData().observeForever(done::set);

        ((InvoiceHeadViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().defaultText.performClick();
        TestBackend.await(() -> done.get() != null && done.get().getIndex() == 2);

        // Afterwards exactly one title is still the default: the first is 1 and the second is 0.
        assertEquals(1, adapter.snapshot().get(0).is_default());
        assertEquals(0, adapter.snapshot().get(1).is_default());
    }
}
