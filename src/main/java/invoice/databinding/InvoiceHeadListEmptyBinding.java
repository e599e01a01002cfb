/*
 * Wraps the adapter_invoice_head_list_empty layout, which exposes no child views, so the binding
 * holds only what ViewDataBinding itself stores. Both inflate overloads lead to
 * ViewDataBinding.inflateInternal for that layout.
 */
package invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public abstract class InvoiceHeadListEmptyBinding extends androidx.databinding.ViewDataBinding {

  public InvoiceHeadListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passes the fetched default component on.
   */
  public static InvoiceHeadListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The returned binding is cast to this type, and its view is added to
   * parent only when attachToParent is true.
   */
  public static InvoiceHeadListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InvoiceHeadListEmptyBinding>inflateInternal(inflater, R.layout.adapter_invoice_head_list_empty, parent, attachToParent, component);
  }
}
