/*
 * Data-binding base for a find page holding a cart image, a title text, three linear layouts and a
 * constraint layout, each kept as a public final field for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MallFindBinding extends ViewDataBinding {
  public final ImageView cartImage;
  public final LinearLayout leftLayout;
  public final LinearLayout mallLayout;
  public final ConstraintLayout rootLayout;
  public final LinearLayout bottomLayout;
  public final TextView titleText;

  /**
   * Subclasses pass the views in the order cart image, left, mall, root, bottom layout, title
   * text.
   */
  public MallFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartImage, LinearLayout leftLayout, LinearLayout mallLayout,
      ConstraintLayout rootLayout, LinearLayout bottomLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartImage = cartImage;
    this.leftLayout = leftLayout;
    this.mallLayout = mallLayout;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
  }
}
