/*
 * Abstract base that keeps one public final reference per id'd view of the filter screen, 35 in
 * total. The subclass fills them all in one constructor call from its bindings array, and after
 * that they cannot be reassigned.
 */
package alliance.binding;

import android.view.View;
import android.widget.Button;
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

public abstract class AllianceFilterBindingBase extends ViewDataBinding {

  /**
   * Receives slot 8 (the _abl id) from the subclass.
   */
  public final AppBarLayout appBarLayout;

  /**
   * The only field typed as Button; it comes from slot 35 (the all_packaged_bt id).
   */
  public final Button allPackagedButton;

  public final LinearLayout backLayout;

  public final ConstraintLayout bottomLayout;

  public final TextView brandView;

  public final TextView categoryView;

  /**
   * Receives the CoordinatorLayout from slot 7 (the _cdl id).
   */
  public final CoordinatorLayout countdownCoordinator;

  public final ImageView clearImage;

  /**
   * Receives the LinearLayout from slot 12 (the countdown_cl id), which sits between the title at
   * slot 13 and the day to second views.
   */
  public final LinearLayout countdownContainer;

  /**
   * dayView, hourView, minuteView and secondView come from slots 15, 17, 19 and 21. They alternate
   * with countdownTv1 to countdownTv4 at slots 14, 16, 18 and 20.
   */
  public final TextView dayView;

  public final TextView hourView;

  public final TextView minuteView;

  public final TextView secondView;

  public final TextView countdownTitleView;

  public final TextView countdownTv1;

  public final TextView countdownTv2;

  public final TextView countdownTv3;

  public final TextView countdownTv4;

  /**
   * Receives slot 5 (the _et id); it is the only EditText in this layout.
   */
  public final EditText searchEdit;

  /**
   * Receives slot 30 (the _grv id); the list sits inside refreshLayout, which comes from slot 28.
   */
  public final RecyclerView goodsRecycler;

  public final TextView keyNotesView;

  /**
   * Receives the LinearLayout from slot 29 (the list_null id).
   */
  public final LinearLayout emptyListLayout;

  public final ConstraintLayout newLayout;

  public final TextView ordersView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView ruleView;

  public final ConstraintLayout ruleLayout;

  /**
   * Typed as a TextView, not a Button, because slot 4 (the search_btn id) is cast to TextView.
   */
  public final TextView searchButton;

  public final TextView seasonView;

  public final TextView sexView;

  /**
   * Typed as plain View, so any view type placed at slot 1 fits.
   */
  public final View statusView;

  public final ConstraintLayout titleLayout;

  public final TextView totalNumView;

  public final TextView totalNumLabelView;

  public final TextView noPostageLabelView;

  /**
   * Parameters follow the field order above, which differs from the slot order; the subclass's
   * argument list must line up with them one for one.
   */
  public AllianceFilterBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button allPackagedButton,
      LinearLayout backLayout, ConstraintLayout bottomLayout, TextView brandView,
      TextView categoryView, CoordinatorLayout countdownCoordinator, ImageView clearImage,
      LinearLayout countdownContainer, TextView dayView, TextView hourView, TextView minuteView,
      TextView secondView, TextView countdownTitleView, TextView countdownTv1,
      TextView countdownTv2, TextView countdownTv3, TextView countdownTv4, EditText searchEdit,
      RecyclerView goodsRecycler, TextView keyNotesView, LinearLayout emptyListLayout,
      ConstraintLayout newLayout, TextView ordersView, SmartRefreshLayout refreshLayout,
      TextView ruleView, ConstraintLayout ruleLayout, TextView searchButton, TextView seasonView,
      TextView sexView, View statusView, ConstraintLayout titleLayout, TextView totalNumView,
      TextView totalNumLabelView, TextView noPostageLabelView) {
    // The subclass passes 0 local fields, so the base class observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.allPackagedButton = allPackagedButton;
    this.backLayout = backLayout;
    this.bottomLayout = bottomLayout;
    this.brandView = brandView;
    this.categoryView = categoryView;
    this.countdownCoordinator = countdownCoordinator;
    this.clearImage = clearImage;
    this.countdownContainer = countdownContainer;
    this.dayView = dayView;
    this.hourView = hourView;
    this.minuteView = minuteView;
    this.secondView = secondView;
    this.countdownTitleView = countdownTitleView;
    this.countdownTv1 = countdownTv1;
    this.countdownTv2 = countdownTv2;
    this.countdownTv3 = countdownTv3;
    this.countdownTv4 = countdownTv4;
    this.searchEdit = searchEdit;
    this.goodsRecycler = goodsRecycler;
    this.keyNotesView = keyNotesView;
    this.emptyListLayout = emptyListLayout;
    this.newLayout = newLayout;
    this.ordersView = ordersView;
    this.refreshLayout = refreshLayout;
    this.ruleView = ruleView;
    this.ruleLayout = ruleLayout;
    this.searchButton = searchButton;
    this.seasonView = seasonView;
    this.sexView = sexView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.totalNumView = totalNumView;
    this.totalNumLabelView = totalNumLabelView;
    this.noPostageLabelView = noPostageLabelView;
  }
}
