/*
 * Stores an ImageView and a TextView in final fields, assigned once by the constructor in argument
 * order after its ViewDataBinding call.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SquareTwoBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final TextView titleText;

  public SquareTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

}
