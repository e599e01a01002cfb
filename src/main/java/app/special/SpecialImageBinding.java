package app.special;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * The bound layout is a single ImageFilterView, which is also its root.
 */
public abstract class SpecialImageBinding extends ViewDataBinding {

  public final ImageFilterView image;

  public SpecialImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = img;
  }

}
