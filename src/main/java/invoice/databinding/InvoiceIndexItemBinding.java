/*
 * Describes one index list item: the image view and text views of the adapter_invoice_index_item
 * layout, exposed as public final fields. A subclass finds the views and passes them to the
 * constructor. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the
 * layout and returns the binding cast to this type.
 */
package invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

/**
 * Holds the eight views of one index item layout, each set once by the constructor.
 */
public abstract class InvoiceIndexItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * ImageFilterView comes from the ConstraintLayout library; it is the only view here that is not
   * a TextView.
   */
  @NonNull public final ImageFilterView filterImage;

  @NonNull public final TextView titleText;

  @NonNull public final TextView typeText;

  @NonNull public final TextView dateText;

  @NonNull public final TextView amountText;

  @NonNull public final TextView statusText;

  @NonNull public final TextView invoiceIndexItemLabel;

  @NonNull public final TextView invoiceIndexReply;

  public InvoiceIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageFilterView filterImage, @NonNull TextView titleText,
      @NonNull TextView typeText, @NonNull TextView dateText, @NonNull TextView amountText,
      @NonNull TextView statusText, @NonNull TextView invoiceIndexItemLabel, @NonNull TextView invoiceIndexReply) {
    // The base class is set up before any field is stored, and it receives _localFieldCount
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImage = filterImage;
    this.titleText = titleText;
    this.typeText = typeText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.invoiceIndexItemLabel = invoiceIndexItemLabel;
    this.invoiceIndexReply = invoiceIndexReply;
  }

  /**
   * The default component is fetched and passed on to inflation.
   */
  public static InvoiceIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_invoice_index_item using parent for layout parameters. The view
   * joins parent only when attachToParent is true, and component may be null.
   */
  public static InvoiceIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InvoiceIndexItemBinding>inflateInternal(inflater, R.layout.adapter_invoice_index_item, parent, attachToParent, component);
  }
}
