/*
 * Builds PdfListActivity with no extras against the back end from TestBackend.start, and waits
 * until the list holds at least three items. The cases then check that the empty view is hidden,
 * that the first brochure's url answers over HTTP with a PDF, and that the loading dialog has
 * closed. The books helper reaches the brochure adapter as the first adapter inside the list's
 * ConcatAdapter.
 */
package com.quavovik.special.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;

import com.quavovik.special.bean.SpecialPdfBean;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The brochures (~/Special/PdfList, from the group-buy zone): the back end's brochures, newest first, each a PDF the back end serves. */
@RunWith(RobolectricTestRunner.class)
public class PdfListTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheBrochures() {
        PdfListActivity activity = Robolectric.buildActivity(PdfListActivity.class).setup().get();
        // The count is the ConcatAdapter's total, so the check is a lower bound rather than an
        // exact number.
        TestBackend.await(() -> activity.binding.pdfListRecycler.getAdapter() != null
                && activity.binding.pdfListRecycler.getAdapter().getItemCount() >= 3);
        assertEquals(View.GONE, activity.binding.pdfListNullLayout.getVisibility());
    }

    @Test
    public void aBrochurePointsAtItsPdfOnTheBackEnd() throws Exception {
        PdfListActivity activity = Robolectric.buildActivity(PdfListActivity.class).setup().get();
        // This wait counts the brochure adapter's own data, not the combined total, before its
        // first item is read.
        TestBackend.await(() -> activity.binding.pdfListRecycler.getAdapter() != null && books(activity).getData().size() >= 3);
        // Takes the first brochure's url as the list holds it, then fetches it over HTTP with the
        // platform's HttpURLConnection.
        String url = ((SpecialPdfBean) books(activity).getData().get(0)).getArtUrl();
        HttpURLConnection pdf = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, pdf.getResponseCode());
        assertEquals("application/pdf", pdf.getContentType());
        // Every PDF starts with the ASCII bytes %PDF, so this checks the body itself, not just the
        // content type.
        assertEquals("%PDF", new String(pdf.getInputStream().readNBytes(4), StandardCharsets.US_ASCII));
    }

    /** The first page, once it has loaded, leaves no loading dialog over the list. */
    @Test
    public void theFirstPageClosesTheLoadingDialog() {
        PdfListActivity activity = Robolectric.buildActivity(PdfListActivity.class).setup().get();
        TestBackend.await(() -> activity.binding.pdfListRecycler.getAdapter() != null && books(activity).getData().size() >= 3);
        // Read right after the first page's data is in, so a dialog still showing after that load
        // fails here.
        assertFalse(activity.loadingDialog.isShowing());
    }

    private static PdfListAdapter books(PdfListActivity activity) {
        // Assumes the brochure adapter was added first to the ConcatAdapter. If that order
        // changes, the cast to PdfListAdapter fails.
        return (PdfListAdapter) ((ConcatAdapter) activity.binding.pdfListRecycler.getAdapter()).getAdapters().get(0);
    }
}
