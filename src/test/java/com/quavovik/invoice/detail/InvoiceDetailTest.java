package com.quavovik.invoice.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.invoice.InvoiceTestSetup;
import com.quavovik.invoice.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order's invoice (/Invoice/Detail): the rejected invoice of order 880003 with the service's reply under it. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceDetailTest {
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
    public void showsTheRejectedInvoiceAndItsReply() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceDetailActivity.class).putExtra("orderId", 880003L);
        InvoiceDetailActivity activity = Robolectric.buildActivity(InvoiceDetailActivity.class, intent).setup().get();
        RecyclerView replies = activity.findViewById(R.id.invoice_detail_record_rlv);
        TestBackend.await(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        assertEquals(1, replies.getAdapter().getItemCount());
        TextView unread = activity.findViewById(R.id.invoice_detail_record_num);
        assertEquals(activity.getString(R.string.invoice_unread_message, 1), unread.getText().toString());
    }
}
