/*
 * Abstracts where a PDF comes from: each implementation opens the document through PdfiumCore with
 * the given password.
 */
package app.pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface DocumentSource {
    PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws IOException;
}
