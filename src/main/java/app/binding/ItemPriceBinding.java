/*
 * Holds final references to a price item's image, text views and NestedScrollView. All are set
 * once in the constructor after ViewDataBinding receives the binding component, root and local
 * field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public abstract class ItemPriceBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final NestedScrollView scrollView;

  public final TextView priceText;

  public final TextView oldPriceText;

  public final TextView discountText;

  public final TextView stockText;

  public final TextView salesText;

  public final TextView commentText;

  public final TextView shopText;

  public final TextView deliveryText;

  /**
   * Ten of the twelve views are TextViews, so their order here must match the subclass call
   * exactly. A swap compiles and silently puts text in the wrong view.
   */
  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView subtitleText, NestedScrollView scrollView,
      TextView priceText, TextView oldPriceText, TextView discountText, TextView stockText,
      TextView salesText, TextView commentText, TextView shopText, TextView deliveryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scrollView = scrollView;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.stockText = stockText;
    this.salesText = salesText;
    this.commentText = commentText;
    this.shopText = shopText;
    this.deliveryText = deliveryText;
  }

}
