/*
 * Keeps one public final reference per view of a goods screen layout. All of them are set once in
 * the constructor, which first passes the binding component, root view and local field count up to
 * ViewDataBinding. Callers read the fields directly, and nothing in this class reassigns or checks
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.quavovik.goods.views.SizeListLayout;

/**
 * Abstract, so an instance exists only through a subclass that finds the views and calls the
 * constructor below.
 */
public abstract class ActivityGoodsBinding extends androidx.databinding.ViewDataBinding {

  public final RelativeLayout topBar;

  public final ImageView backIcon;

  public final ConstraintLayout searchLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RelativeLayout tabLayout;

  public final TextView tabText;

  public final ImageView tabIcon;

  public final Button buyButton;

  public final ImageView cartIcon;

  public final ConstraintLayout bottomLayout;

  public final ConsecutiveScrollerLayout scrollerLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final View dividerView;

  public final ImageView shareIcon;

  public final TextView priceText;

  public final TextView originText;

  public final TextView stockText;

  public final ConstraintLayout sizeLayout;

  public final TextView sizeText;

  public final ImageFilterView imageFilter;

  public final View spacerView;

  public final Button addButton;

  public final TextView noteText;

  public final ConstraintLayout noteLayout;

  public final SizeListLayout sizeList;

  public final ConstraintLayout serviceLayout;

  public final Toolbar toolbar;

  public final View footerView;

  /**
   * The view parameters after _localFieldCount must arrive in exactly this order. Eleven of them
   * are TextViews, so swapping two would still compile but would wire a field to the wrong view.
   */
  public ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topBar, ImageView backIcon, ConstraintLayout searchLayout, TextView titleText,
      TextView subtitleText, RelativeLayout tabLayout, TextView tabText, ImageView tabIcon,
      Button buyButton, ImageView cartIcon, ConstraintLayout bottomLayout,
      ConsecutiveScrollerLayout scrollerLayout, TextView firstText, TextView secondText,
      TextView thirdText, View dividerView, ImageView shareIcon, TextView priceText,
      TextView originText, TextView stockText, ConstraintLayout sizeLayout, TextView sizeText,
      ImageFilterView imageFilter, View spacerView, Button addButton, TextView noteText,
      ConstraintLayout noteLayout, SizeListLayout sizeList, ConstraintLayout serviceLayout,
      Toolbar toolbar, View footerView) {
    // _localFieldCount goes to the base class, which sizes its table of observed local fields from
    // it. This class declares no observable fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, with no null check, so a view the subclass could not
    // find shows up as a null field.
    this.topBar = topBar;
    this.backIcon = backIcon;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.tabText = tabText;
    this.tabIcon = tabIcon;
    this.buyButton = buyButton;
    this.cartIcon = cartIcon;
    this.bottomLayout = bottomLayout;
    this.scrollerLayout = scrollerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.dividerView = dividerView;
    this.shareIcon = shareIcon;
    this.priceText = priceText;
    this.originText = originText;
    this.stockText = stockText;
    this.sizeLayout = sizeLayout;
    this.sizeText = sizeText;
    this.imageFilter = imageFilter;
    this.spacerView = spacerView;
    this.addButton = addButton;
    this.noteText = noteText;
    this.noteLayout = noteLayout;
    this.sizeList = sizeList;
    this.serviceLayout = serviceLayout;
    this.toolbar = toolbar;
    // footerView is both the last parameter and the last assignment. Adding a view means adding a
    // field, a parameter and an assignment, all in matching order.
    this.footerView = footerView;
  }

}
