/*
 * Base binding for the cart header layout. It stores the header's views in final fields and offers
 * static inflate methods that build a binding straight from the layout resource. The
 * three-argument inflate falls through to the four-argument one with the default component, which
 * asks the data-binding runtime to inflate binder_cart_header and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;
import com.quavovik.goods.views.RectCoverView;

public abstract class AbstractBinderCartHeaderBinding extends ViewDataBinding {

  public final TextView descTv;
  public final CheckBox cartCheckBox;
  public final LinearLayout cartCheckLayout;
  public final View goodsItemView;
  public final TextView goodsNoTv;
  public final ImageFilterView thumbImage;
  public final RectCoverView thumbMask;
  public final TextView thumbMaskTv;
  public final TextView titleTv;
  public final TextView typeTv;
  public final TextView typeLabelTv;

  /**
   * Each view argument is stored unchanged with no null check. The subclass decides which mapped
   * view goes in which slot, so a wrong index there shows up here as the wrong view in a field.
   */
  public AbstractBinderCartHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      TextView descTv, CheckBox cartCheckBox, LinearLayout cartCheckLayout, View goodsItemView,
      TextView goodsNoTv, ImageFilterView thumbImage, RectCoverView thumbMask,
      TextView thumbMaskTv, TextView titleTv, TextView typeTv, TextView typeLabelTv) {
    super(bindingComponent, root, localFieldCount);
    this.descTv = descTv;
    this.cartCheckBox = cartCheckBox;
    this.cartCheckLayout = cartCheckLayout;
    this.goodsItemView = goodsItemView;
    this.goodsNoTv = goodsNoTv;
    this.thumbImage = thumbImage;
    this.thumbMask = thumbMask;
    this.thumbMaskTv = thumbMaskTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.typeLabelTv = typeLabelTv;
  }

  /**
   * Use this when no custom DataBindingComponent is needed. attachToRoot follows the
   * LayoutInflater rule: the inflated view is added to root only when it is true.
   */
  public static AbstractBinderCartHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // inflation uses the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractBinderCartHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a plain ViewDataBinding. The cast holds only if the binding class
    // the runtime picks for binder_cart_header extends this type; otherwise it throws
    // ClassCastException at runtime.
    return (AbstractBinderCartHeaderBinding)inflateInternal(inflater, R.layout.binder_cart_header, root, attachToRoot, component);
  }
}
