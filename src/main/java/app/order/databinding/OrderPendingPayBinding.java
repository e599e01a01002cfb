/*
 * Declares the views of the pending payment order screen: a refresh layout with a list and an
 * empty view, a top point view, and a bottom bar. The bottom bar holds the select-all checkbox,
 * the pay button and the total money texts. The constructor stores each view it is given in a
 * public final field. This type has no inflate helper.
 */
package app.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderPendingPayBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once, in the constructor, from the argument with the same name.
   */
  public final CheckBox allSelectCheckBox;

  public final TextView allSelectLabel;

  public final ConstraintLayout bottomLayout;

  public final LinearLayout emptyView;

  public final Button payButton;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView payList;

  public final View topPointView;

  /**
   * Holds totalLabel, totalMoneyText and totalSignText in the implementation's id table.
   */
  public final ConstraintLayout totalLayout;

  public final TextView totalLabel;

  public final TextView totalMoneyText;

  public final TextView totalSignText;

  /**
   * Stores every argument as given, with no null checks. _localFieldCount goes to ViewDataBinding,
   * and the implementation passes 0.
   */
  public OrderPendingPayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox allSelectCheckBox
      , TextView allSelectLabel
      , ConstraintLayout bottomLayout
      , LinearLayout emptyView
      , Button payButton
      , SmartRefreshLayout refreshLayout
      , RecyclerView payList
      , View topPointView
      , ConstraintLayout totalLayout
      , TextView totalLabel
      , TextView totalMoneyText
      , TextView totalSignText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectCheckBox = allSelectCheckBox;
    this.allSelectLabel = allSelectLabel;
    this.bottomLayout = bottomLayout;
    this.emptyView = emptyView;
    this.payButton = payButton;
    this.refreshLayout = refreshLayout;
    this.payList = payList;
    this.topPointView = topPointView;
    this.totalLayout = totalLayout;
    this.totalLabel = totalLabel;
    this.totalMoneyText = totalMoneyText;
    this.totalSignText = totalSignText;
  }

}
