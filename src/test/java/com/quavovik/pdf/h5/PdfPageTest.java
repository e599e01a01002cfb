package com.quavovik.pdf.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.start.AppStart;
import com.quavovik.pdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The PDF page as the member and special pages open it (/pdf/pdfWebpage with PdfUrl and title): the
 * title in the top bar, the share button only when asked for, and back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfPageTest {
    @Test
    public void showsTitleAndShareAsAskedAndGoesBack() throws Exception {
        Intent intent = AppStart.intentFor("/pdf/pdfWebpage")
                .putExtra("PdfUrl", "http://127.0.0.1:1/none.pdf").putExtra("title", "会员手册");
        Activity page = AppStart.start(intent);
        assertEquals("会员手册", ((TextView) page.findViewById(R.id.pdf_h5_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.pdf_h5_top_share).getVisibility());

        Activity noShare = AppStart.start(AppStart.intentFor("/pdf/pdfWebpage")
                .putExtra("PdfUrl", "http://127.0.0.1:1/none.pdf").putExtra("isShowBtn", false));
        assertEquals(View.GONE, noShare.findViewById(R.id.pdf_h5_top_share).getVisibility());

        page.findViewById(R.id.pdf_h5_top_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** A PDF that cannot be opened (a closed local port) takes the loading dialog away. */
    @Test
    public void aPdfThatCannotBeOpenedEndsTheLoading() throws Exception {
        PDFH5Activity page = (PDFH5Activity) AppStart.start(AppStart.intentFor("/pdf/pdfWebpage")
                .putExtra("PdfUrl", "http://127.0.0.1:1/none.pdf"));
        page.loadingThread.join(10_000);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(page.loadingDialog.isShowing());
    }
}
