/*
 * Renders the whole PDF up front instead of page by page while scrolling. Configurator gathers the
 * stream, listener and fit policy, and load() reads and draws every page. A posted task then swaps
 * the finished bitmaps into the view's vertical column. The document is closed before that task
 * runs, so only the bitmaps carry over.
 */
package com.quavovik.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.quavovik.pdfviewer.listener.OnLoadCompleteListener;
import com.quavovik.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The app's PDF view over pdfium: fromStream(..).onLoad(..).pageFitPolicy(..).load() reads the
 * document (on the caller's thread), renders every page as a bitmap scaled by the fit policy and
 * shows the pages one under another in a vertical scroll. A document that cannot be opened shows
 * nothing and is logged; onLoad is then not called.
 */
public class PDFView extends RelativeLayout {
    private static final String TAG = "PDFView";
    /**
     * Vertical column inside the ScrollView; each successful load clears it and adds one ImageView
     * per page.
     */
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /**
     * An inner class, so load can use the view's context, size and post; the fit policy stays
     * WIDTH unless pageFitPolicy is called.
     */
    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            fitPolicy = policy;
            return this;
        }

        public void load() {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // Copies the whole stream into memory in 8 KB chunks, because pdfium opens the
                // document here from a byte array.
                for (int n; (n = stream.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                PdfiumCore core = new PdfiumCore(getContext());
                PdfDocument doc = core.newDocument(out.toByteArray());
                int count = core.getPageCount(doc);
                // Before the view is laid out its size is 0, so the screen size stands in.
                int viewW = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                int viewH = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
                Bitmap[] bitmaps = new Bitmap[count];
                try {
                    for (int i = 0; i < count; i++) {
                        core.openPage(doc, i);
                        // At least 1, so a page that reports zero size cannot divide by zero
                        // below.
                        int pw = Math.max(1, core.getPageWidthPoint(doc, i));
                        int ph = Math.max(1, core.getPageHeightPoint(doc, i));
                        // Example: a 612 by 792 point page in a 1080 pixel wide view gets scale
                        // 1080/612 ≈ 1.765 under WIDTH, which gives a 1080 by 1398 bitmap; BOTH
                        // takes the smaller of the width and height ratios, so the page fits
                        // inside the view.
                        float scale = fitPolicy == FitPolicy.WIDTH ? (float) viewW / pw
                                : fitPolicy == FitPolicy.HEIGHT ? (float) viewH / ph
                                : Math.min((float) viewW / pw, (float) viewH / ph);
                        int w = Math.max(1, Math.round(pw * scale));
                        int h = Math.max(1, Math.round(ph * scale));
                        bitmaps[i] = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        // A new ARGB bitmap starts transparent, so it is filled white before
                        // pdfium draws the page on it.
                        bitmaps[i].eraseColor(Color.WHITE);
                        core.renderPageBitmap(doc, bitmaps[i], i, 0, 0, w, h);
                    }
                } catch (Throwable t) {
                    // The document is closed even when a page fails, and the error is rethrown so
                    // the outer catch logs it.
                    core.closeDocument(doc);
                    throw t;
                }
                core.closeDocument(doc);
                // The views are changed only in this task, which post queues onto the UI thread.
                post(() -> {
                    pages.removeAllViews();
                    for (Bitmap b : bitmaps) {
                        ImageView page = new ImageView(getContext());
                        // With match-parent width and wrap-content height, each page's height
                        // follows its bitmap's proportions.
                        page.setAdjustViewBounds(true);
                        page.setImageBitmap(b);
                        pages.addView(page, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    }
                    if (onLoad != null) {
                        onLoad.loadComplete(count);
                    }
                });
            } catch (Throwable e) {
                // pdfium's native library is missing on a host without it (e.g. the JVM tests).
                Log.e(TAG, "cannot open the PDF", e);
            }
        }
    }
}
