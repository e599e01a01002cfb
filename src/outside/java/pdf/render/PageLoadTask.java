/*
 * Opens a PDF document off the main thread and builds its page layout data from the view's current
 * settings, then hands the outcome back to the view. The view is held only through a
 * WeakReference, so a discarded view can still be collected while the task runs. If the view is
 * gone by then, no callback is made. The background step returns its failure as a value instead of
 * throwing, and onPostExecute turns that value into an error or completion callback.
 */
package pdf.render;

import android.os.AsyncTask;

import app.pdf.source.DocumentSource;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.quavovik.pdfviewer.PDFView;

import java.lang.ref.WeakReference;

public class PageLoadTask extends AsyncTask {

    public DocumentSource pdfSource;
    public String password;
    public int[] pageNumbers;
    public boolean cancelled;
    public WeakReference<PDFView> viewRef;
    public PdfiumCore pdfiumCore;
    public PageRenderData renderResult;

    public PageLoadTask(
            DocumentSource source,
            String password,
            int[] pageNumbers,
            PDFView pdfView,
            PdfiumCore core
    ) {
        pdfSource = source;
        this.pageNumbers = pageNumbers;
        cancelled = false;
        viewRef = new WeakReference<>(pdfView);
        this.password = password;
        pdfiumCore = core;
    }

    /**
     * Returns null on success and stores the data in renderResult. Any failure, including one
     * thrown while opening the document, is returned as the Throwable.
     */
    public Throwable renderPage(Void ...voids){
        try {
            PDFView pdfView = viewRef.get();

            if(pdfView != null){
                PdfDocument pdfDoc = pdfSource.open(pdfView.getContext(), pdfiumCore, password);

                renderResult = new PageRenderData(
                        pdfiumCore,
                        pdfDoc,
                        pdfView.getPageFitPolicy(),
                        viewSize(pdfView),
                        pageNumbers,
                        pdfView.isVerticalScroll(),
                        pdfView.getSpacingPx(),
                        pdfView.isAutoSpacing(),
                        pdfView.isFitEachPage()
                );

                return null;
            }

            // A view collected before the work began is reported as an error value, not thrown.
            return new NullPointerException("pdfView == null");
        } catch (Throwable t) {
            return t;
        }
    }

    public final Size viewSize(PDFView pdfView) {
        return new Size(pdfView.getWidth(), pdfView.getHeight());
    }

    public void handleResult(Throwable error) {
        PDFView pdfView = viewRef.get();

        if(pdfView != null){
            // An error is reported even after a cancel. The built data is only delivered when
            // there was no error and the task was not cancelled.
            if (error != null) {
                pdfView.onLoadError(error);
            } else if (!cancelled){
                pdfView.onLoadComplete(renderResult);
            }
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The raw AsyncTask signature passes an Object array, which is cast before being
        // forwarded.
        return renderPage((Void[])params);
    }

    @Override
    public void onCancelled() {
        // Only sets the flag that handleResult checks before delivering results.
        cancelled = true;
    }

    @Override
    public void onPostExecute(Object result) {
        handleResult((Throwable)result);
    }
}
