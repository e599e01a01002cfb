/*
 * Exposes the list tab's views as non-null final fields. It also provides an inflate entry point
 * that goes through the data-binding library with its default component.
 */
package invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

/** The views of one invoice list tab: the refreshable list and its empty view. */
public abstract class InvoiceFragmentListBinding extends ViewDataBinding {
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final RecyclerView invoiceIndexRv;
  @NonNull public final View invoiceIndexListNull;

  /**
   * The constructor is public, so any caller may build a binding from views it already has; the
   * arguments are stored as given.
   */
  public InvoiceFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView invoiceIndexRv, View invoiceIndexListNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.invoiceIndexRv = invoiceIndexRv;
    this.invoiceIndexListNull = invoiceIndexListNull;
  }

  /**
   * Inflates invoice_fragment_list. With attachToParent true the root is added to parent, and
   * parent may be null when nothing needs its layout params.
   */
  public static InvoiceFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<InvoiceFragmentListBinding>inflateInternal(inflater, R.layout.invoice_fragment_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
