/*
 * Stores a RelativeLayout and a TextView in final fields, set once by the constructor after it
 * passes its first three arguments to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SquareOneTitleBinding extends ViewDataBinding {

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public SquareOneTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

}
