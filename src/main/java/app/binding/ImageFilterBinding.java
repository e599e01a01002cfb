/*
 * Binds a layout holding a single ImageFilterView, stored in image once ViewDataBinding has
 * received the root and local field count.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public abstract class ImageFilterBinding extends androidx.databinding.ViewDataBinding {

  public final ImageFilterView image;

  public ImageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

}
