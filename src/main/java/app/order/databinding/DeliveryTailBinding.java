/*
 * Declares the views of the delivery list tail layout and the helpers that inflate it. The
 * constructor stores each view it is given in a public final field. The inflateTail() overloads
 * inflate adapter_delivery_list_tail and cast the result to this type. Unlike the header binding,
 * this type has lineView and lacks the trade id and delivery address fields.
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

public abstract class DeliveryTailBinding extends ViewDataBinding {

  /**
   * Every view field is assigned once, in the constructor, from the argument with the same name.
   */
  public final LinearLayout buttonContainer;

  public final ConstraintLayout root;

  public final View clickView;

  public final TextView confirmReceivedText;

  public final TextView copyText;

  public final TextView goodsNameText;

  public final TextView goodsNoText;

  /**
   * This field is typed as a plain View, not a TextView.
   */
  public final View lineView;

  public final DeliverySizeLayout goodsListView;

  public final TextView numLine;

  public final TextView replenishedText;

  public final TextView replenishmentText;

  public final ImageFilterView thumbImage;

  public final TextView totalNumText;

  public final TextView unsendNumText;

  /**
   * Assigns each argument to its field with no null check. _localFieldCount is forwarded to
   * ViewDataBinding, and the implementation passes 0.
   */
  public DeliveryTailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout buttonContainer
      , ConstraintLayout root
      , View clickView
      , TextView confirmReceivedText
      , TextView copyText
      , TextView goodsNameText
      , TextView goodsNoText
      , View lineView
      , DeliverySizeLayout goodsListView
      , TextView numLine
      , TextView replenishedText
      , TextView replenishmentText
      , ImageFilterView thumbImage
      , TextView totalNumText
      , TextView unsendNumText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.root = root;
    this.clickView = clickView;
    this.confirmReceivedText = confirmReceivedText;
    this.copyText = copyText;
    this.goodsNameText = goodsNameText;
    this.goodsNoText = goodsNoText;
    this.lineView = lineView;
    this.goodsListView = goodsListView;
    this.numLine = numLine;
    this.replenishedText = replenishedText;
    this.replenishmentText = replenishmentText;
    this.thumbImage = thumbImage;
    this.totalNumText = totalNumText;
    this.unsendNumText = unsendNumText;
  }

  /**
   * With attachToRoot false, the inflated view is not added to root; root is used only for layout
   * parameters.
   */
  public static DeliveryTailBinding inflateTail(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // This overload passes the default binding component.
    return inflateTail(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards bindingComponent unchanged to the library's inflateInternal().
   */
  public static DeliveryTailBinding inflateTail(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if the binding created for adapter_delivery_list_tail is a
    // DeliveryTailBinding.
    return (DeliveryTailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_delivery_list_tail, root, attachToRoot, bindingComponent);
  }
}
