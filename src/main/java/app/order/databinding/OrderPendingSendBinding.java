/*
 * Declares the four views of the pending send order screen and stores each one, as given, in a
 * public final field through the constructor.
 */
package app.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderPendingSendBinding extends ViewDataBinding {

  public final LinearLayout emptyView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView sendList;

  public final View topPointView;

  /**
   * Assigns each argument to the field with the same name; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  public OrderPendingSendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout emptyView
      , SmartRefreshLayout refreshLayout
      , RecyclerView sendList
      , View topPointView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.sendList = sendList;
    this.topPointView = topPointView;
  }

}
