package com.quavovik.invoice.apply;

import static org.junit.Assert.assertEquals;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.invoice.InvoiceTestSetup;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void newApplicationIsProcessing() {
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
        form.submitNewInvoice();
        TestBackend.await(() -> done.get() != null && done.get().getIndex() == 1);

        Map<String, Object> invoice = backend.store.find("invoices", "orderId", 880010L);
        assertEquals(1, ((Number) invoice.get("invoiceType")).intValue());
        assertEquals("羽毛球拍 Z9", invoice.get("proName"));
        assertEquals(560.0, ((Number) invoice.get("account")).doubleValue(), 0.001);
    }
}
