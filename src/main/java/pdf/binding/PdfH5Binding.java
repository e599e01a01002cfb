/*
 * Holds the top bar, the back and share buttons, the title and the PDFView of the PDF screen
 * layout, each stored as a subclass passes it.
 */
package pdf.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.pdfviewer.PDFView;

public abstract class PdfH5Binding extends ViewDataBinding {

  public final LinearLayout back;
  public final ConstraintLayout topBar;
  public final LinearLayout share;
  public final PDFView web;
  public final TextView title;
  /**
   * The parameter order (title, back, topBar, share, web) differs from the field order, and
   * subclasses must pass views in this order.
   */
  public PdfH5Binding(Object bindingComponent, View root, int localFieldCount,
      TextView title, LinearLayout back, ConstraintLayout topBar, LinearLayout share, PDFView web
  ) {
    super( bindingComponent, root, localFieldCount);
    this.title = title;
    this.back = back;
    this.topBar = topBar;
    this.share = share;
    this.web = web;
  }
}
