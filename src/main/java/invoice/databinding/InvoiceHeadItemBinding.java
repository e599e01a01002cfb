/*
 * Gives typed access to the eight views of the adapter_invoice_head_item layout and inflates that
 * layout into a binding of this type. The constructor only stores views that a subclass has found.
 * The three-argument inflate delegates to the four-argument one, which calls
 * ViewDataBinding.inflateInternal.
 */
package invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public abstract class InvoiceHeadItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final TextView defaultText;

  @NonNull public final TextView deleteText;

  @NonNull public final View endView;

  @NonNull public final TextView label1Text;

  @NonNull public final View lineView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView typeText;

  @NonNull public final TextView updateText;

  public InvoiceHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView defaultText, @NonNull TextView deleteText, @NonNull View endView,
      @NonNull TextView label1Text, @NonNull View lineView, @NonNull TextView titleText,
      @NonNull TextView typeText, @NonNull TextView updateText) {
    // The base constructor runs before any final view field is assigned, and it receives
    // _localFieldCount unchanged as the number of observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultText = defaultText;
    this.deleteText = deleteText;
    this.endView = endView;
    this.label1Text = label1Text;
    this.lineView = lineView;
    this.titleText = titleText;
    this.typeText = typeText;
    this.updateText = updateText;
  }

  /**
   * The default component is fetched and passed on to inflation.
   */
  public static InvoiceHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for R.layout.adapter_invoice_head_item. When attachToParent is false, the
   * view takes its layout parameters from parent but is not added to it; component may be null.
   */
  public static InvoiceHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InvoiceHeadItemBinding>inflateInternal(inflater, R.layout.adapter_invoice_head_item, parent, attachToParent, component);
  }
}
