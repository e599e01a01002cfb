/*
 * Holds the single SubsamplingScaleImageView of the PDF pager item. The constructor stores it and
 * passes the component and field count to ViewDataBinding.
 */
package pdf.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.pdf.subscaleview.SubsamplingScaleImageView;

public abstract class AdapterPdfVpBinding extends ViewDataBinding {

  public final SubsamplingScaleImageView image;

  public AdapterPdfVpBinding(Object bindingComponent, View root, int localFieldCount,
      SubsamplingScaleImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
  }
}
