/*
 * Both tests build InvoiceDetailActivity with an orderId extra and then wait on its views. The
 * first reads the seeded rejected invoice and checks the reply count and the unread line. The
 * second first submits an application through InvoiceApplyViewModel so that order 70002 has an
 * invoice, then checks the order's status and time fields on the detail.
 */
package com.quavovik.invoice.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.invoice.apply.InvoiceApplyViewModel;
import backend.TestBackend;
import com.quavovik.invoice.InvoiceTestSetup;
import com.quavovik.invoice.R;

import java.util.concurrent.atomic.AtomicReference;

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
        // The expected text is the invoice_unread_message resource formatted with 1, so the check
        // holds whatever that resource's wording is.
        assertEquals(activity.getString(R.string.invoice_unread_message, 1), unread.getText().toString());
    }

    /** A new application for the shipped order 70002 shows the order's state and booking time. */
    @Test
    public void aNewApplicationShowsItsOrder() {
        InvoiceApplyViewModel form = new InvoiceApplyViewModel();
        form.onCreated();
        AtomicReference<MvvmDataBean.MvvmSuccessBean> done = new AtomicReference<>();
        form.getSuccessLiveData().observeForever(done::set);
        form.setOrderId(70002L);
        form.setHead("runner");
        form.setProName("训练短袖");
        form.setProStandard("B7001 XL");
        form.setNum("1");
        form.setAccount("155.4");
        form.submitNewInvoice();
        // Any success will do; the wait only ensures the invoice exists before the detail loads
        // it.
        TestBackend.await(() -> done.get() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceDetailActivity.class).putExtra("orderId", 70002L);
        InvoiceDetailActivity activity = Robolectric.buildActivity(InvoiceDetailActivity.class, intent).setup().get();
        TextView date = activity.findViewById(R.id.invoice_detail_order_value2);
        // The time field is empty until the order loads, so the test waits on it before reading
        // either field.
        TestBackend.await(() -> date.getText().length() > 0);
        assertEquals("2026-11-20 15:30:00", date.getText().toString());
        // 已发货 is the shipped status text.
        assertEquals("已发货", ((TextView) activity.findViewById(R.id.invoice_detail_order_value)).getText().toString());
    }
}
