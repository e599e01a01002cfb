/*
 * Declares the views of the fast replenish screen: a status view, a toolbar, a filter row, a
 * refresh layout and a list. The constructor stores each view it receives in a public final field.
 * This type has no inflate helper, so instances come from an implementation constructed with the
 * mapped views.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FastReplenishBinding extends ViewDataBinding {

  /**
   * The filter entries come in pairs of a View and a TextView: brand, category, replenished and
   * time.
   */
  public final View brandView;

  public final TextView brandText;

  public final View cateView;

  public final TextView cateText;

  public final ConstraintLayout filterLayout;

  public final SmartRefreshLayout refreshLayout;

  public final View replenishedView;

  public final TextView replenishedText;

  public final RecyclerView filterList;

  public final View timeView;

  public final TextView timeText;

  public final View statusView;

  public final MaterialToolbar toolbar;

  /**
   * Stores each argument in the field with the same name, without null checks. _localFieldCount
   * goes to ViewDataBinding, and the implementation passes 0.
   */
  public FastReplenishBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View brandView
      , TextView brandText
      , View cateView
      , TextView cateText
      , ConstraintLayout filterLayout
      , SmartRefreshLayout refreshLayout
      , View replenishedView
      , TextView replenishedText
      , RecyclerView filterList
      , View timeView
      , TextView timeText
      , View statusView
      , MaterialToolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandView = brandView;
    this.brandText = brandText;
    this.cateView = cateView;
    this.cateText = cateText;
    this.filterLayout = filterLayout;
    this.refreshLayout = refreshLayout;
    this.replenishedView = replenishedView;
    this.replenishedText = replenishedText;
    this.filterList = filterList;
    this.timeView = timeView;
    this.timeText = timeText;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

}
