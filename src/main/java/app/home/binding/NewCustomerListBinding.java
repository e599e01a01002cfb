/*
 * Holds a LinearLayout, a SmartRefreshLayout and a RecyclerView for a subclass to supply. The
 * constructor only hands the base its arguments and stores the three views in final fields.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewCustomerListBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout empty;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public NewCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
