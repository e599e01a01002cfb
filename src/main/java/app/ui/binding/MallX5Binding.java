/*
 * Data-binding base exposing ten views as public final fields: a root relative layout, a status
 * view, a top layout, a back area and a title, a model layout, and nowifi views made of a
 * constraint layout, image, text and button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MallX5Binding extends ViewDataBinding {
  public final LinearLayout modelLayout;
  public final Button nowifiBt;
  public final ConstraintLayout nowifiLayout;
  public final ImageView nowifiImage;
  public final TextView nowifiText;
  public final RelativeLayout rootLayout;
  public final View statusView;
  public final LinearLayout topBack;
  public final ConstraintLayout topLayout;
  public final TextView topTitle;

  /**
   * Argument order starts with the model layout and the nowifi views, then the root, status view,
   * back area, top layout and title.
   */
  public MallX5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout modelLayout, Button nowifiBt, ConstraintLayout nowifiLayout,
      ImageView nowifiImage, TextView nowifiText, RelativeLayout rootLayout, View statusView,
      LinearLayout topBack, ConstraintLayout topLayout, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelLayout = modelLayout;
    this.nowifiBt = nowifiBt;
    this.nowifiLayout = nowifiLayout;
    this.nowifiImage = nowifiImage;
    this.nowifiText = nowifiText;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
  }
}
