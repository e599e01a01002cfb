/*
 * Carries a search from the ledger to its search page and back. The ledger's click handler starts
 * the search page for a result, and the test builds that page from the recorded intent. It enters
 * 退款 and submits, then hands the page's result code and intent back to the ledger through
 * receiveResult. The ledger must narrow from six rows to two.
 */
package com.quavovik.wallet.record;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.wallet.R;
import com.quavovik.wallet.record.list.RecordListActivity;
import com.quavovik.wallet.record.search.RecordSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The ledger's search: a word from its search page comes back to the ledger, which then lists the entries holding it. */
@RunWith(RobolectricTestRunner.class)
public class RecordSearchTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void searchedWordNarrowsTheLedger() throws Exception {
        RecordListActivity list = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.record_list_rlv);
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 6);

        // The page's click handler (its clicks pass a debounce shared by every page).
        list.onClick(list.findViewById(R.id.record_list_top_search));
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(list).getNextStartedActivityForResult();
        assertEquals(RecordSearchActivity.class.getName(), opened.intent.getComponent().getClassName());
        RecordSearchActivity search = Robolectric.buildActivity(RecordSearchActivity.class, opened.intent).setup().get();
        // Waits for that read before the word is typed, so the two run in order.
        TestBackend.awaitIo(); // the history the page reads on opening
        search.binding.recordSearchInput.setText("退款");
        search.findViewById(R.id.record_search_filter).performClick();
        TestBackend.await(search::isFinishing);
        // The search page closes with this result code, and the same code is handed to the ledger
        // below.
        assertEquals(539103265, Shadows.shadowOf(search).getResultCode());

        // Robolectric does not pass results between activities by itself, so the ledger is given
        // the search page's result by hand.
        Shadows.shadowOf(list).receiveResult(opened.intent, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        // Two rows, with month titles counted as in the six above.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 2);
    }
}
