/*
 * Data-binding base for a splash layout with a root relative layout, an ad image and an ad time
 * text, all public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MallSplashBinding extends ViewDataBinding {
  public final ImageView adImage;
  public final TextView adTime;
  public final RelativeLayout rootLayout;

  /**
   * The root layout comes first in the argument list, before the image and the text.
   */
  public MallSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView adImage, TextView adTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.adImage = adImage;
    this.adTime = adTime;
  }
}
