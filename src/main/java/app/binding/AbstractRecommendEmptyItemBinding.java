/*
 * Base binding for the empty recommendation item. It stores the root ConstraintLayout and the
 * placeholder image. Its static inflate methods create a binding from adapter_recommend_empty_item
 * through the data-binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public abstract class AbstractRecommendEmptyItemBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView nullIv;

  /**
   * Both views are stored exactly as the subclass passes them. This constructor does not read or
   * tag either view.
   */
  public AbstractRecommendEmptyItemBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout rootLayout, ImageView nullIv) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.nullIv = nullIv;
  }

  /**
   * Shorthand for the four-argument overload with the default component.
   */
  public static AbstractRecommendEmptyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // inflation uses the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers pass their own DataBindingComponent. inflateInternal picks the binding class
   * registered for the layout, and the cast fails with ClassCastException if that class does not
   * extend this type.
   */
  public static AbstractRecommendEmptyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AbstractRecommendEmptyItemBinding)inflateInternal(inflater, R.layout.adapter_recommend_empty_item, root, attachToRoot, component);
  }
}
