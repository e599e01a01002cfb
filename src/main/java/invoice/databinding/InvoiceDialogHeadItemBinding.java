/*
 * Gives typed access to the five views of the adapter_invoice_dialog_head_item layout and turns
 * that layout into a binding. The constructor only stores views that a subclass has already found.
 * Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the layout and
 * returns its binding cast to this type.
 */
package invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public abstract class InvoiceDialogHeadItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final View clickView;

  @NonNull public final TextView defaultText;

  @NonNull public final RelativeLayout editLayout;

  @NonNull public final TextView flagText;

  @NonNull public final TextView titleText;

  public InvoiceDialogHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View clickView, @NonNull TextView defaultText, @NonNull RelativeLayout editLayout,
      @NonNull TextView flagText, @NonNull TextView titleText) {
    // The base class is set up first; the final view fields can only be assigned after it, and
    // each is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.defaultText = defaultText;
    this.editLayout = editLayout;
    this.flagText = flagText;
    this.titleText = titleText;
  }

  /**
   * The default component is fetched and this overload passes it on.
   */
  public static InvoiceDialogHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_invoice_dialog_head_item using parent for layout parameters. The new
   * view is added to parent only when attachToParent is true, and component may be null.
   */
  public static InvoiceDialogHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InvoiceDialogHeadItemBinding>inflateInternal(inflater, R.layout.adapter_invoice_dialog_head_item, parent, attachToParent, component);
  }
}
