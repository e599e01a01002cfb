/*
 * Abstract binding for a divider item whose only view is dividerView. The static inflate methods
 * inflate adapter_foot_print_dividing_item through ViewDataBinding.inflateInternal and cast the
 * resulting binding to this type.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public abstract class FootPrintDividingItemBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  public FootPrintDividingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }

  /**
   * Same as the four-argument form with the default binding component.
   */
  @NonNull
  public static FootPrintDividingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FootPrintDividingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout params. The cast fails with
    // ClassCastException if the binding created for this layout is not a
    // FootPrintDividingItemBinding.
    return (FootPrintDividingItemBinding) inflateInternal(inflater, R.layout.adapter_foot_print_dividing_item, root, attachToRoot, component);
  }
}
