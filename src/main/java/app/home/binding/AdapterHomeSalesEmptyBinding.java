/*
 * Exposes the image and text views of the adapter_home_sales_empty layout and inflates that layout
 * into a typed binding. The three-argument inflate supplies the default binding component and
 * delegates to the four-argument one. That one inflates through the ViewDataBinding base and casts
 * the result to this type.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.home.R;

public abstract class AdapterHomeSalesEmptyBinding extends androidx.databinding.ViewDataBinding {
  public final ImageFilterView nullIv;

  public final TextView nullTv1;

  public AdapterHomeSalesEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView nullIv, TextView nullTv1) {
    // Subclasses pass the views already taken out of the mapped view array, so this constructor
    // only hands the base its arguments and stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.nullIv = nullIv;
    this.nullTv1 = nullTv1;
  }

  /**
   * Calls DataBindingUtil.getDefaultComponent() first, then delegates with its result as the binding component.
   */
  public static AdapterHomeSalesEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AdapterHomeSalesEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast holds only if the binding made for this layout id extends this class.
    return (AdapterHomeSalesEmptyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_sales_empty, parent, attachToParent, bindingComponent);
  }
}
