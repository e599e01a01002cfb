/*
 * Holds the five views of a message row as non-null final fields and inflates
 * adapter_invoice_message_item through the data-binding library.
 */
package invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.quavovik.common.view.NineImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

/** The views of one message in an invoice thread: author, date, text, unread dot and images. */
public abstract class InvoiceMessageItemBinding extends ViewDataBinding {
  @NonNull public final TextView nameText;
  @NonNull public final TextView dateText;
  @NonNull public final TextView contentText;
  /**
   * The dot is a plain View, so only View methods such as setVisibility reach it without a cast.
   */
  @NonNull public final View adapterInvoiceMessageRedDot;
  @NonNull public final NineImageView adapterInvoiceMessageNgv;

  /**
   * Stores each argument as given. The caller must match the three TextView arguments to the right
   * fields, because swapping them still compiles.
   */
  public InvoiceMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView dateText, TextView contentText, View adapterInvoiceMessageRedDot, NineImageView adapterInvoiceMessageNgv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.adapterInvoiceMessageRedDot = adapterInvoiceMessageRedDot;
    this.adapterInvoiceMessageNgv = adapterInvoiceMessageNgv;
  }

  /**
   * Uses the library's default binding component. parent supplies layout params, and it receives
   * the root only when attachToParent is true.
   */
  public static InvoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<InvoiceMessageItemBinding>inflateInternal(inflater, R.layout.adapter_invoice_message_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
