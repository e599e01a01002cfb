/*
 * Holds final references to the views of a size detail layout, two of which are SizeListLayout
 * instances. All are assigned once in the constructor after ViewDataBinding gets the binding
 * component, root and local field count. Callers read the public fields, and no method here
 * changes or looks up a view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quavovik.goods.views.SizeListLayout;

public abstract class SizeDetailBinding extends androidx.databinding.ViewDataBinding {

  public final TextView titleText;

  public final RelativeLayout headerLayout;

  public final ImageView backIcon;

  public final ImageView closeIcon;

  public final ConstraintLayout infoLayout;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  public final View dividerView;

  public final TextView subtitleText;

  /**
   * bottomBar, headerLayout and footerBar are the three RelativeLayouts. Only their position in
   * the argument list tells them apart.
   */
  public final RelativeLayout bottomBar;

  public final TextView priceText;

  public final TextView originText;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final TextView tagText;

  public final LinearLayout tagLayout;

  public final TextView noteText;

  public final ImageView arrowIcon;

  public final TextView stockText;

  public final TextView countText;

  public final TextView unitText;

  public final TextView totalText;

  public final TextView amountText;

  public final RelativeLayout footerBar;

  public final NestedScrollView scrollView;

  public final TextView footerText;

  /**
   * sizeList and secondSizeList are separate SizeListLayout instances, passed 28th and last among
   * the view arguments. Keep them apart when reordering.
   */
  public final SizeListLayout sizeList;

  public final View spacerView;

  public final TextView detailText;

  public final TextView extraText;

  public final TextView remarkText;

  public final TextView summaryText;

  public final ConstraintLayout contentLayout;

  public final TextView contentText;

  public final SizeListLayout secondSizeList;

  /**
   * All 36 view parameters follow _localFieldCount in a fixed order. Twenty are TextViews, and
   * stockText through amountText are five in a row, so a shifted argument compiles but mis-binds.
   */
  public SizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout headerLayout, ImageView backIcon, ImageView closeIcon,
      ConstraintLayout infoLayout, TextView labelText, TextView valueText, TextView hintText,
      View dividerView, TextView subtitleText, RelativeLayout bottomBar, TextView priceText,
      TextView originText, ImageView leftImage, ImageView rightImage, TextView tagText,
      LinearLayout tagLayout, TextView noteText, ImageView arrowIcon, TextView stockText,
      TextView countText, TextView unitText, TextView totalText, TextView amountText,
      RelativeLayout footerBar, NestedScrollView scrollView, TextView footerText,
      SizeListLayout sizeList, View spacerView, TextView detailText, TextView extraText,
      TextView remarkText, TextView summaryText, ConstraintLayout contentLayout, TextView contentText,
      SizeListLayout secondSizeList) {
    // The base constructor runs first, so ViewDataBinding is set up before any field here is
    // assigned. Each argument is then kept as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.infoLayout = infoLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.bottomBar = bottomBar;
    this.priceText = priceText;
    this.originText = originText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.tagText = tagText;
    this.tagLayout = tagLayout;
    this.noteText = noteText;
    this.arrowIcon = arrowIcon;
    this.stockText = stockText;
    this.countText = countText;
    this.unitText = unitText;
    this.totalText = totalText;
    this.amountText = amountText;
    this.footerBar = footerBar;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.sizeList = sizeList;
    this.spacerView = spacerView;
    this.detailText = detailText;
    this.extraText = extraText;
    this.remarkText = remarkText;
    this.summaryText = summaryText;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    // secondSizeList is assigned last, matching its last place among the parameters. Adding a view
    // means adding a field, a parameter and an assignment in step.
    this.secondSizeList = secondSizeList;
  }

}
