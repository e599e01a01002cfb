/*
 * Abstract binding holding a single TextView, titleText, which the constructor stores after
 * ViewDataBinding is initialised. The field is final and never reassigned.
 */
package mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
