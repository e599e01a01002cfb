/*
 * Holds the ImageFilterView and TextView of an image-and-label layout as final fields. A subclass
 * supplies the cast views, and ViewDataBinding receives the root and the field count.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  public final ImageFilterView icon;

  public final TextView label;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
