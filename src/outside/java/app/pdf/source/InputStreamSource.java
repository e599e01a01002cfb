/*
 * Opens a PDF from an InputStream by reading the stream into bytes and handing them, together with
 * the password, to PdfiumCore.
 */
package app.pdf.source;

import android.content.Context;

import streamutil.StreamUtils;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSource implements DocumentSource {
    public InputStream stream;

    public InputStreamSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // The whole document is read into memory before Pdfium parses it.
        return pdfiumCore.newDocument(StreamUtils.readBytes(stream), password);
    }
}
