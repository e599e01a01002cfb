/*
 * Holds final references to the views of a card item layout, all set once in the constructor. Two
 * accessors hand back existing fields under the names callers read them by.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView nameText;

  public final TextView priceText;

  public final RoundImageView avatarView;

  public final TextView countText;

  public final TextView timeText;

  public final TextView statusText;

  public final RelativeLayout containerLayout;

  /**
   * The views follow _localFieldCount in a fixed order that a subclass must match. Six of them are
   * TextViews, so a swap would compile yet bind the wrong view.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, TextView titleText, ImageView iconView,
      TextView nameText, TextView priceText, RoundImageView avatarView, TextView countText,
      TextView timeText, TextView statusText, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.avatarView = avatarView;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.containerLayout = containerLayout;
  }

    // The generated view names (from the layout ids) that the code reads.
    public RelativeLayout getAdapterMultiAllianceWillStart() { return containerLayout; }
    /**
     * Both accessors return the stored field itself on every call, with no copy and no null check.
     * getAdapterMultiAllianceRiv yields avatarView, the only RoundImageView here.
     */
    public RoundImageView getAdapterMultiAllianceRiv() { return avatarView; }
}
