/*
 * Abstract base holding final references to the list item's eleven views, including the root
 * RelativeLayout; all are set once from the subclass's mapped array.
 */
package alliance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class AllianceFilterItemBindingBase extends ViewDataBinding {

  /**
   * Receives the ConstraintLayout from slot 1 (the _cl id), which is a child of the root and not
   * the root itself.
   */
  public final ConstraintLayout itemLayout;

  /**
   * Receives slot 0, the item's root. The subclass reads it after the super call to clear the
   * root's tag.
   */
  public final RelativeLayout rootLayout;

  public final TextView discountView;

  public final ImageView emptyImage;

  public final TextView priceView;

  public final TextView priceLabelView;

  /**
   * Receives slot 2 (the _riv id); its type comes from the app's own base widget package.
   */
  public final RoundImageView coverImage;

  public final TextView stateView;

  public final TextView titleView;

  /**
   * Receives slot 6 (the _tv1 id).
   */
  public final TextView tagView;

  public final RelativeLayout willStartLayout;

  /**
   * The subclass must pass views in this parameter order; two TextViews swapped here would compile
   * but bind the wrong views.
   */
  public AllianceFilterItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, RelativeLayout rootLayout,
      TextView discountView, ImageView emptyImage, TextView priceView, TextView priceLabelView,
      RoundImageView coverImage, TextView stateView, TextView titleView, TextView tagView,
      RelativeLayout willStartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.rootLayout = rootLayout;
    this.discountView = discountView;
    this.emptyImage = emptyImage;
    this.priceView = priceView;
    this.priceLabelView = priceLabelView;
    this.coverImage = coverImage;
    this.stateView = stateView;
    this.titleView = titleView;
    this.tagView = tagView;
    this.willStartLayout = willStartLayout;
  }

}
