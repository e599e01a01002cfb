/*
 * Keeps an item's root ConstraintLayout, an ImageFilterView and a TextView as final fields,
 * assigned in argument order by the one constructor after the ViewDataBinding call.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SquareSingleBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ImageFilterView imageView;

  public final TextView titleText;

  /**
   * SquareSingleBindingImpl passes slots 0, 1 and 2 in order.
   */
  public SquareSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageFilterView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
  }

}
