/*
 * Declares the views of the delivery list header layout and the helpers that inflate it. A
 * subclass passes each view into the constructor, which stores it in a public final field, so no
 * view reference changes after construction. Callers get an instance from either inflateHeader()
 * overload. The shorter overload supplies the default binding component. The longer one inflates
 * adapter_delivery_list_header and casts the result to this type.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;
import com.quavovik.order.view.DeliverySizeLayout;

public abstract class DeliveryHeaderBinding extends ViewDataBinding {

  /**
   * Every view field below is assigned exactly once, in the constructor, from the argument with
   * the same name.
   */
  public final LinearLayout buttonContainer;

  public final ConstraintLayout root;

  public final View clickView;

  public final TextView confirmReceivedText;

  public final TextView copyText;

  public final TextView deliveryAddressText;

  public final TextView goodsNameText;

  public final TextView goodsNoText;

  public final DeliverySizeLayout goodsListView;

  public final TextView numLine;

  public final TextView replenishedText;

  public final TextView replenishmentText;

  public final ImageFilterView thumbImage;

  public final TextView totalNumText;

  /**
   * This is a view that the tail binding does not declare.
   */
  public final TextView tradeIdText;

  public final TextView unsendNumText;

  /**
   * Stores each view reference as given, with no null check. _localFieldCount goes to
   * ViewDataBinding, and the implementation passes 0 because it tracks no observable fields.
   */
  public DeliveryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout buttonContainer
      , ConstraintLayout root
      , View clickView
      , TextView confirmReceivedText
      , TextView copyText
      , TextView deliveryAddressText
      , TextView goodsNameText
      , TextView goodsNoText
      , DeliverySizeLayout goodsListView
      , TextView numLine
      , TextView replenishedText
      , TextView replenishmentText
      , ImageFilterView thumbImage
      , TextView totalNumText
      , TextView tradeIdText
      , TextView unsendNumText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.root = root;
    this.clickView = clickView;
    this.confirmReceivedText = confirmReceivedText;
    this.copyText = copyText;
    this.deliveryAddressText = deliveryAddressText;
    this.goodsNameText = goodsNameText;
    this.goodsNoText = goodsNoText;
    this.goodsListView = goodsListView;
    this.numLine = numLine;
    this.replenishedText = replenishedText;
    this.replenishmentText = replenishmentText;
    this.thumbImage = thumbImage;
    this.totalNumText = totalNumText;
    this.tradeIdText = tradeIdText;
    this.unsendNumText = unsendNumText;
  }

  /**
   * When attachToRoot is false, the inflated view is not added to root; root only supplies layout
   * parameters.
   */
  public static DeliveryHeaderBinding inflateHeader(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // This overload passes the default binding component.
    return inflateHeader(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bindingComponent is passed through unchanged to the library's inflateInternal().
   */
  public static DeliveryHeaderBinding inflateHeader(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast succeeds only if the binding created for adapter_delivery_list_header is a
    // DeliveryHeaderBinding.
    return (DeliveryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_delivery_list_header, root, attachToRoot, bindingComponent);
  }
}
