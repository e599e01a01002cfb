/*
 * Opens the ledger against a test back end that starts for each test, with user 10001 and a
 * connected network stored. It waits until the list holds six rows, and the empty-state layout
 * must then be gone.
 */
package com.quavovik.wallet.record;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.wallet.R;
import com.quavovik.wallet.record.list.RecordListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account ledger: the user's entries from the back end, under a title for each month (two months, four entries). */
@RunWith(RobolectricTestRunner.class)
public class RecordListTest {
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
    public void listsTheLedgerByMonth() {
        RecordListActivity activity = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.record_list_rlv);
        // 6 = 2 month titles + 4 entries. The wait stops as soon as the back end's answer is
        // bound.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.record_list_null_cl).getVisibility());
    }
}
