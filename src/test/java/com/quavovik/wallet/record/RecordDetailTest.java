/*
 * Loads the ledger, binds its second row and clicks it, then builds the detail page from the
 * intent that click started, since Robolectric only records started activities. Before each test
 * the back end starts and user 10001 and a connected network are stored. The detail fields are
 * checked against that entry.
 */
package com.quavovik.wallet.record;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.wallet.R;
import com.quavovik.wallet.record.detail.RecordDetailActivity;
import com.quavovik.wallet.record.list.RecordListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A ledger entry opened from the ledger: the order payment of 10 November shows its order, goods and trade time. */
@RunWith(RobolectricTestRunner.class)
public class RecordDetailTest {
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
    public void orderPaymentEntryShowsItsOrder() {
        RecordListActivity list = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.record_list_rlv);
        // Six rows means the entries and each month's title are all bound, so the wait ends when
        // the list is complete.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 6);
        // November (newest first): 10 Nov order payment, 10 Nov recharge, 2 Nov refund; then October.
        bound(rows, 1).findViewById(R.id.binder_record_content_cl).performClick();
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The recorded intent carries the entry to the detail page, which reads it on creation.
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, opened).setup().get();
        assertEquals("880001", detail.binding.nameTextView.getText().toString());
        assertEquals("交易时间", detail.binding.typeTitleTextView.getText().toString());
        assertEquals("-111.20", detail.binding.backTextView.getText().toString());
        assertEquals("货号：B7003", detail.binding.moneyTextView.getText().toString());
        assertEquals("尺码：L/175", detail.binding.typeTextView.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.typeLayout.getVisibility());
    }

    /** The row at position as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View bound(RecyclerView list, int position) {
        // Creates and binds a holder directly instead of asking the RecyclerView, so the row
        // exists even when the list has not laid it out. The unchecked cast lets the wildcard
        // adapter take a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
