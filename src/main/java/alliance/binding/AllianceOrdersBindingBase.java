/*
 * Holds a public final reference to each view on the orders screen. This includes the app bar, the
 * search row, the filter and warning blocks, the refresh container and the list. The constructor
 * takes the views by position and passes the binding component, root and field count up to
 * ViewDataBinding. The root view is not a field here; the concrete subclass adds it.
 */
package alliance.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;

public abstract class AllianceOrdersBindingBase extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  public final LinearLayout backButton;
  public final CoordinatorLayout coordinatorLayout;
  public final ImageView clearButton;
  public final TextView introduceText;
  public final LinearLayout listNullLayout;
  /**
   * multipleLayout and warnLayout are both OffsetConstraintLayout; the subclass fills them from
   * slots 9 and 14.
   */
  public final OffsetConstraintLayout multipleLayout;
  public final ConstraintLayout navigationLayout;
  public final TextView propertiesText;
  /**
   * Refresh container from slot 16; the RecyclerView below it comes from slot 18.
   */
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView ordersRecyclerView;
  public final EditText searchEditText;
  public final ImageView searchIcon;
  public final TextView sourceText;
  public final TextView stateText;
  /**
   * Typed as a plain View, taken from slot 1.
   */
  public final View statusView;
  public final OffsetConstraintLayout warnLayout;
  public final TextView warnTipText;

  /**
   * Arguments are matched by position only. Two parameters of the same type, such as the two
   * OffsetConstraintLayouts, can be swapped without a compile error.
   */
  public AllianceOrdersBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout backButton, CoordinatorLayout coordinatorLayout,
      ImageView clearButton, TextView introduceText, LinearLayout listNullLayout,
      OffsetConstraintLayout multipleLayout, ConstraintLayout navigationLayout,
      TextView propertiesText, SmartRefreshLayout refreshLayout, RecyclerView ordersRecyclerView,
      EditText searchEditText, ImageView searchIcon, TextView sourceText, TextView stateText,
      View statusView, OffsetConstraintLayout warnLayout, TextView warnTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.clearButton = clearButton;
    this.introduceText = introduceText;
    this.listNullLayout = listNullLayout;
    this.multipleLayout = multipleLayout;
    this.navigationLayout = navigationLayout;
    this.propertiesText = propertiesText;
    this.refreshLayout = refreshLayout;
    this.ordersRecyclerView = ordersRecyclerView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.sourceText = sourceText;
    this.stateText = stateText;
    this.statusView = statusView;
    this.warnLayout = warnLayout;
    this.warnTipText = warnTipText;
  }
}
