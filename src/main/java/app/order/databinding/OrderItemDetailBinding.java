/*
 * Holds final references to the views of an order detail item: three TextViews and five plain View
 * dividers, stored by the constructor after ViewDataBinding is set up.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderItemDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  public final TextView valueText;

  public final View dividerEnd;

  public final TextView labelText;

  public final View dividerExtra;

  /**
   * TextView and View parameters are interleaved, and a TextView also fits a View slot, so the
   * compiler cannot catch a misplaced argument. The order must match the field list.
   */
  public OrderItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View dividerTop,
      View dividerMiddle, View dividerBottom, TextView valueText,
      View dividerEnd, TextView labelText, View dividerExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.valueText = valueText;
    this.dividerEnd = dividerEnd;
    this.labelText = labelText;
    this.dividerExtra = dividerExtra;
  }
}
