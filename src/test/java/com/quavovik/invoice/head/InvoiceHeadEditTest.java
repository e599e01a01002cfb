/*
 * Builds InvoiceHeadEditActivity with isAdd set to true and checks the add heading. It then picks
 * the company tab, fills in the name and tax number, commits, and waits for the activity to
 * finish. Finally it checks the result code and that exactly one row was appended to the
 * invoiceHeads table, reading that row at the old table size.
 */
package com.quavovik.invoice.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.invoice.InvoiceTestSetup;
import com.quavovik.invoice.head.edit.InvoiceHeadEditActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A new invoice title as the title list's add button opens the form: a company title with its tax number is saved. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHeadEditTest {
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
    public void savesANewCompanyTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceHeadEditActivity.class).putExtra("isAdd", true);
        InvoiceHeadEditActivity activity = Robolectric.buildActivity(InvoiceHeadEditActivity.class, intent).setup().get();
        assertEquals("新增发票抬头", activity.getDataBinding().invoiceTypeLabel.getText().toString());
        // The size is counted beforehand so the new row can be read by index rather than found by
        // search.
        int before = backend.store.table("invoiceHeads").size();

        // The page's click handler (its clicks pass a debounce shared by every page).
        activity.onClick(activity.getDataBinding().taxLabel); // the company tab
        // On the company tab, remarkEdit holds the title name, stored as head, and remarkInput
        // holds the tax number, stored as tax_number.
        activity.getDataBinding().remarkEdit.setText("跑者体育用品店");
        activity.getDataBinding().remarkInput.setText("91330100MA2B3C4D5E");
        activity.onClick(activity.getDataBinding().commitButton);
        // The activity finishes itself after a successful save, so finishing is the signal to read
        // the table.
        TestBackend.await(activity::isFinishing);

        // RESULT_CODE is read through the Kotlin companion's getter.
        assertEquals(InvoiceHeadEditActivity.Companion.getRESULT_CODE(), Shadows.shadowOf(activity).getResultCode());
        assertEquals(before + 1, backend.store.table("invoiceHeads").size());
        Map<String, Object> saved = backend.store.table("invoiceHeads").get(before);
        assertEquals("跑者体育用品店", saved.get("head"));
        assertEquals("91330100MA2B3C4D5E", saved.get("tax_number"));
        // Type 1 is the company type chosen by the tab click.
        assertTrue(((Number) saved.get("type")).intValue() == 1);
    }
}
