/*
 * One test builds InvoiceApplyActivity from an order bean and checks what the form fills in. The
 * other two drive InvoiceApplyViewModel directly: they set its fields, call submitNewInvoice, wait
 * for success index 1, and then look the stored application up in the invoices table by orderId.
 * An observer copies each success bean into an AtomicReference, which lets the await lambda read
 * it.
 */
package com.quavovik.invoice.apply;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.invoice.InvoiceTestSetup;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Applying for an invoice (/Invoice/Apply) through the form's view model: a personal title for an expense invoice
 * of one order reaches the back end as a new application in processing.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceApplyTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = InvoiceTestSetup.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The order list's apply link hands the order to the form, which fills the goods from it; a shoe order takes the second goods unit. */
    @Test
    public void theOrderFillsTheForm() {
        OrderListBean order = new OrderListBean();
        order.setProduct_name("跑鞋 K5");
        order.setGoods_no("R9009");
        order.setSize1("42");
        order.setTopCname("跑鞋");
        // The order reaches the form as the serialized "orderBean" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceApplyActivity.class).putExtra("orderBean", order);
        InvoiceApplyActivity form = Robolectric.buildActivity(InvoiceApplyActivity.class, intent).setup().get();
        assertEquals("跑鞋 K5", form.getViewDataBinding().invoiceApplyGoodsNameEt.getText().toString());
        // The standards field is the goods number and size joined by a space, so "R9009" and "42"
        // give "R9009 42".
        assertEquals("R9009 42", form.getViewDataBinding().invoiceApplyGoodsStandardsEt.getText().toString());
        // Company id 1 is what the 跑鞋 top category yields.
        assertEquals(1, form.getViewModel().getCompanyId());
    }

    @Test
    public void newApplicationIsProcessing() {
        InvoiceApplyViewModel form = new InvoiceApplyViewModel();
        form.onCreated();
        AtomicReference<MvvmDataBean.MvvmSuccessBean> done = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the view model can be observed without any
        // activity.
        form.getSuccessLiveData().observeForever(done::set);
        form.setOrderId(880010L);
        form.setHead("runner");
        form.setProName("羽毛球拍 Z9");
        form.setProStandard("R9009 4U");
        form.setNum("1");
        // The amount is entered as the text "560" and is stored as the number 560.0.
        form.setAccount("560");
        form.submitNewInvoice();
        TestBackend.await(() -> done.get() != null && done.get().getIndex() == 1);

        Map<String, Object> invoice = backend.store.find("invoices", "orderId", 880010L);
        // No setInvoiceType call is made here, yet the stored type is 1.
        assertEquals(1, ((Number) invoice.get("invoiceType")).intValue());
        assertEquals("羽毛球拍 Z9", invoice.get("proName"));
        assertEquals(560.0, ((Number) invoice.get("account")).doubleValue(), 0.001);
    }

    /** A complaint invoice whose one screenshot sits in the second slot sends that address alone. */
    @Test
    public void aScreenshotInTheSecondSlotIsSentAlone() {
        InvoiceApplyViewModel form = new InvoiceApplyViewModel();
        form.onCreated();
        AtomicReference<MvvmDataBean.MvvmSuccessBean> done = new AtomicReference<>();
        form.getSuccessLiveData().observeForever(done::set);
        form.setOrderId(880010L);
        form.setHead("runner");
        form.setProName("羽毛球拍 Z9");
        form.setProStandard("R9009 4U");
        form.setNum("1");
        form.setAccount("560");
        // Type 1 is set with only the second screenshot slot filled.
        form.setInvoiceType(1);
        form.setReadReply2("https://oss.example/shot2.png");
        form.submitNewInvoice();
        TestBackend.await(() -> done.get() != null && done.get().getIndex() == 1);

        Map<String, Object> invoice = backend.store.find("invoices", "orderId", 880010L);
        // The stored read_reply is that one address alone, with nothing carried over for the empty
        // first slot.
        assertEquals("https://oss.example/shot2.png", invoice.get("read_reply"));
    }
}
