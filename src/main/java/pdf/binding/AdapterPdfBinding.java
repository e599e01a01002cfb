/*
 * Holds the count text and image view of the PDF list item layout. The constructor stores the
 * views a subclass passes in and forwards the rest to ViewDataBinding.
 */
package pdf.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterPdfBinding extends ViewDataBinding {

  public final TextView count;
  public final ImageView image;
  public AdapterPdfBinding(Object bindingComponent, View root, int localFieldCount,
      TextView count, ImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.count = count;
    this.image = image;
  }
}
