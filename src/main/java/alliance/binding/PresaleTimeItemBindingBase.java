/*
 * Abstract base holding final references to the item's TextView and ImageView; the root is held by
 * the subclass.
 */
package alliance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PresaleTimeItemBindingBase extends ViewDataBinding {

  public final TextView timeView;

  public final ImageView iconImage;

  /**
   * The subclass passes slot 1 as timeView and slot 2 as iconImage.
   */
  public PresaleTimeItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextView timeView, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeView = timeView;
    this.iconImage = iconImage;
  }
}
