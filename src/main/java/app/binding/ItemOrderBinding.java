/*
 * Holds final references to the views of an order item layout, including a RecyclerView for its
 * items. All of them are assigned once in the constructor after ViewDataBinding gets the root and
 * local field count. Callers read the public fields directly, and the class adds no behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOrderBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView icon;

  public final TextView titleText;

  public final ConstraintLayout topLayout;

  public final TextView subtitleText;

  public final ImageView badgeIcon;

  public final TextView descText;

  public final ConstraintLayout bottomLayout;

  public final ImageView arrowIcon;

  public final TextView priceText;

  public final TextView oldPriceText;

  /**
   * actionButton is the only field typed Button, so the subclass must supply a Button there; a
   * plain TextView would not compile.
   */
  public final Button actionButton;

  public final ConstraintLayout actionLayout;

  public final ImageView thumbImage;

  public final TextView nameText;

  public final TextView infoText;

  public final ImageView thumbBadge;

  /**
   * itemList is the only RecyclerView here, and this class sets neither its adapter nor its layout
   * manager.
   */
  public final RecyclerView itemList;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final TextView qtyText;

  public final TextView unitText;

  public final TextView totalText;

  public final LinearLayout linearBox;

  public final TextView footerText;

  /**
   * The 24 view arguments must follow this order exactly. Eleven TextViews, five ConstraintLayouts
   * and five ImageViews are interleaved, so a misplaced argument compiles but lands in the wrong
   * field.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, ConstraintLayout topLayout, TextView subtitleText,
      ImageView badgeIcon, TextView descText, ConstraintLayout bottomLayout, ImageView arrowIcon,
      TextView priceText, TextView oldPriceText, Button actionButton, ConstraintLayout actionLayout,
      ImageView thumbImage, TextView nameText, TextView infoText, ImageView thumbBadge,
      RecyclerView itemList, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      TextView qtyText, TextView unitText, TextView totalText, LinearLayout linearBox,
      TextView footerText) {
    // Fields are assigned in parameter order with no checks, so each holds exactly the reference
    // passed, null included.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.subtitleText = subtitleText;
    this.badgeIcon = badgeIcon;
    this.descText = descText;
    this.bottomLayout = bottomLayout;
    this.arrowIcon = arrowIcon;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.thumbImage = thumbImage;
    this.nameText = nameText;
    this.infoText = infoText;
    this.thumbBadge = thumbBadge;
    this.itemList = itemList;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.qtyText = qtyText;
    this.unitText = unitText;
    this.totalText = totalText;
    this.linearBox = linearBox;
    this.footerText = footerText;
  }

}
