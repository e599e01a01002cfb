/*
 * Abstract binding holding a name TextView and the RelativeLayout container of a collect-params
 * item. Subclasses supply both views, and the constructor stores them in final fields after
 * ViewDataBinding is set up.
 */
package mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CollectParamsItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout itemLayout;

  public CollectParamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.itemLayout = itemLayout;
  }
}
