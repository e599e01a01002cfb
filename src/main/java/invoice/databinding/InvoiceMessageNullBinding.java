/*
 * Holds the single image of the empty-thread row and inflates adapter_invoice_message_null through
 * the data-binding library.
 */
package invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

/** The empty row of an invoice thread with no messages. */
public abstract class InvoiceMessageNullBinding extends ViewDataBinding {
  @NonNull public final ImageView invoiceMessageNullImg;

  /**
   * Stores the image view as given; the field is final, so it cannot be replaced later.
   */
  public InvoiceMessageNullBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView invoiceMessageNullImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceMessageNullImg = invoiceMessageNullImg;
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent, when not null, only
   * supplies layout params.
   */
  public static InvoiceMessageNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<InvoiceMessageNullBinding>inflateInternal(inflater, R.layout.adapter_invoice_message_null, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
