/*
 * Holds one TextView as a final field, set by the constructor right after the ViewDataBinding
 * call.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SquareTwoTitleBinding extends ViewDataBinding {

  public final TextView titleText;

  public SquareTwoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

}
