/*
 * Abstract base that keeps the item's TextView and its root RelativeLayout as final fields.
 */
package alliance.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PramsItemBindingBase extends ViewDataBinding {

  public final TextView nameView;

  /**
   * Holds the root from slot 0, which the subclass uses after construction.
   */
  public final RelativeLayout rootLayout;

  public PramsItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.rootLayout = rootLayout;
  }
}
