/*
 * Declares the views of the order express screen: title bar, express name and code, copy text,
 * empty view, refresh layout and list. The constructor stores each view it is given in a public
 * final field. This type has no inflate helper, so its instances are built by an implementation
 * from mapped views.
 */
package app.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderExpressBinding extends ViewDataBinding {

  public final TextView expressCode;

  public final TextView expressCopy;

  public final ConstraintLayout expressInfoBg;

  public final TextView expressName;

  /**
   * A LinearLayout, separate from expressList, both held in the refresh layout's area of the
   * screen.
   */
  public final LinearLayout emptyView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView expressList;

  public final ConstraintLayout titleLayout;

  public final LinearLayout backLayout;

  public final TextView titleText;

  /**
   * Assigns each argument to the field with the same name, without null checks. _localFieldCount
   * is forwarded to ViewDataBinding, and the implementation passes 0.
   */
  public OrderExpressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView expressCode
      , TextView expressCopy
      , ConstraintLayout expressInfoBg
      , TextView expressName
      , LinearLayout emptyView
      , SmartRefreshLayout refreshLayout
      , RecyclerView expressList
      , ConstraintLayout titleLayout
      , LinearLayout backLayout
      , TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressCode = expressCode;
    this.expressCopy = expressCopy;
    this.expressInfoBg = expressInfoBg;
    this.expressName = expressName;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.expressList = expressList;
    this.titleLayout = titleLayout;
    this.backLayout = backLayout;
    this.titleText = titleText;
  }

}
