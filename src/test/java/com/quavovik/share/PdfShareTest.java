/*
 * Drives one share flow under Robolectric. AppStart routes to the PDF page with the url and title
 * extras. A click on the view named pdf_h5_top_share must bring up a dialog, and the WeChat button
 * inside that dialog must start a service. The shadow application records that service's intent,
 * and the test parses the intent's shareJSON extra.
 */
package com.quavovik.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.start.AppStart;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Sharing a PDF: the PDF page's share button opens the share sheet (the router's EventTracker service); its WeChat
 * button closes the sheet and hands the PDF's address to ShareToWxService.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfShareTest {
    @Test
    public void sheetSendsThePdfToTheWeChatShare() throws Exception {
        String pdf = "http://127.0.0.1:1/catalogue.pdf";
        Activity page = AppStart.start(AppStart.intentFor("/pdf/pdfWebpage").putExtra("PdfUrl", pdf).putExtra("title", "新品目录"));

        assertTrue(AppStart.click(page.getWindow().getDecorView(), "pdf_h5_top_share"));
        Dialog sheet = AppStart.dialog();
        assertNotNull(sheet);
        sheet.findViewById(R.id.share_dialog_sheet_wx).performClick();
        assertFalse(sheet.isShowing());

        // getNextStartedService removes and returns the oldest recorded service intent, so the
        // first service the WeChat click started is the one checked.
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ShareToWxService.class.getName(), service.getComponent().getClassName());
        JSONObject json = new JSONObject(service.getStringExtra("shareJSON"));
        assertEquals(pdf, json.getString("shareText"));
        // JSONObject.getString turns a number into text, so this passes whether the JSON holds
        // shareType as 0 or as "0".
        assertEquals("0", json.getString("shareType"));
    }
}
