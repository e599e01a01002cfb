/*
 * Renders PDF pages to bitmaps on the handler's looper and hands the results back to the PDFView
 * through post. requestRender wraps its arguments in a RenderTask and sends it as a message;
 * handleMessage renders it with renderPage and posts either onBitmapRendered or onPageError.
 * renderPage uses updateMatrix to turn the task's relative bounds into pixel bounds, kept in the
 * matrix, pageBounds and viewBounds fields that each render overwrites. The enabled flag decides
 * whether a finished bitmap is delivered or recycled.
 */
package pdf.render;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.quavovik.pdfviewer.PDFView;

import we.PageRenderingException;
import ze.RenderedPage;

public class PdfRenderHandler extends Handler {

    public static final String TAG = "ve.g";

    public RectF pageBounds = new RectF();
    public Rect viewBounds = new Rect();
    public Matrix matrix = new Matrix();
    public boolean enabled = false;
    public PDFView pdfView;

    public PdfRenderHandler(Looper looper, PDFView pdfView) {
        super(looper);
        this.pdfView = pdfView;
    }

    public void requestRender(int pageIndex, float width, float height, RectF bounds, boolean cacheable, int rotation,
                              boolean wasByteArray, boolean renderAnnot) {
        sendMessage(obtainMessage(1, new RenderTask(width, height, bounds, pageIndex,
                        cacheable, rotation, wasByteArray, renderAnnot)));
    }

    /**
     * Scales the page so the bounds region fills a width by height bitmap: with 1000 by 2000 and
     * bounds (0.5, 0.5, 1, 1), the page shifts by (-500, -1000) and doubles, so viewBounds becomes
     * (-1000, -2000, 1000, 2000) and only its lower-right quarter lands on the bitmap.
     */
    public final void updateMatrix(int width, int height, RectF bounds) {
        matrix.reset();
        matrix.postTranslate(-bounds.left * width, -bounds.top * height);
        matrix.postScale(1 / bounds.width(), 1 / bounds.height());
        pageBounds.set(0, 0, width, height);
        matrix.mapRect(pageBounds);
        pageBounds.round(viewBounds);
    }

    public final RenderedPage renderPage(RenderTask task) throws PageRenderingException {
        PageRenderData pdfFile = pdfView.pdfFile;
        pdfFile.openPage(task.pageIndex);

        int w = Math.round(task.width);
        int h = Math.round(task.height);

        if (w == 0 || h == 0 || pdfFile.pageHasError(task.pageIndex)) {
            return null;
        }

        Bitmap render;
        try {
            // ARGB_8888 keeps alpha at 4 bytes per pixel; RGB_565 has no alpha and uses 2.
            Bitmap.Config config = task.alphaBitmap ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            render = Bitmap.createBitmap(w, h, config);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Cannot create bitmap", e);
            return null;
        }

        updateMatrix(w, h, task.bounds);

        pdfFile.renderPageBitmap(render, task.pageIndex, viewBounds, task.renderAnnotations);
        return new RenderedPage(task.pageIndex, render, task.bounds, task.cacheable, task.rotation);
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    @Override
    public void handleMessage(Message message) {

        RenderTask data = (RenderTask) message.obj;
        // Only PageRenderingException is caught and reported; any other exception from renderPage
        // escapes handleMessage on the looper thread.
        try {
            RenderedPage render = renderPage(data);
            if (render != null) {
                if (enabled) {
                    pdfView.post(new Runnable() {
                        @Override
                        public void run() {
                            getPdfView(PdfRenderHandler.this).onBitmapRendered(render);
                        }
                    });
                } else {
                    // With delivery disabled nothing takes the bitmap, so it is recycled here to
                    // free its pixels at once.
                    render.getRenderedBitmap().recycle();
                }
            }
        } catch (PageRenderingException ex) {
            pdfView.post(new Runnable() {
                @Override
                public void run() {
                    getPdfView(PdfRenderHandler.this).onPageError(ex);
                }
            });
        }
    }

    public static PDFView getPdfView(PdfRenderHandler pdfRenderHandler) {
        return pdfRenderHandler.pdfView;
    }

    public class RenderTask {

        public float width, height;

        public RectF bounds;

        public int pageIndex;

        public boolean cacheable;

        public boolean renderAnnotations;

        public int rotation;

        public boolean alphaBitmap;

        /**
         * The seventh argument, wasByteArray at requestRender, becomes alphaBitmap and so picks
         * the bitmap config.
         */
        public RenderTask(float width, float height, RectF bounds, int pageIndex, boolean cacheable, int rotation, boolean boolAnnot, boolean annot) {
            this.pageIndex = pageIndex;
            this.width = width;
            this.height = height;
            this.bounds = bounds;
            this.cacheable = cacheable;
            this.rotation = rotation;
            this.alphaBitmap = boolAnnot;
            this.renderAnnotations = annot;
        }
    }
}
