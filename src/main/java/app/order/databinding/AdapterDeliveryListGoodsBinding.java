/*
 * Holds direct references to the views of the adapter_delivery_list_goods layout, one public final
 * field per view, so an adapter can reach them without repeated lookups. The two static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal and cast the result to
 * this type. Because the class is abstract, the object that inflateInternal returns is a subclass
 * instance, and that subclass fills the fields through the constructor.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;
import com.quavovik.order.view.DeliverySizeLayout;

/**
 * Abstract, so every instance is a subclass. The fields are final, set once in the constructor and
 * never reassigned.
 */
public abstract class AdapterDeliveryListGoodsBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final ConstraintLayout goodsLayout;

  public final View divider;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView countText;

  public final TextView colorText;

  public final TextView sizeText;

  /**
   * The only field typed as a project view. Callers can use DeliverySizeLayout methods on it
   * without casting.
   */
  public final DeliverySizeLayout sizeLayout;

  public final TextView quantityText;

  public final TextView remarkText;

  public final TextView totalText;

  public final ImageFilterView goodsImage;

  public final TextView stockText;

  public final TextView labelText;

  /**
   * localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The remaining arguments map one-to-one onto the fields, in declaration
   * order.
   */
  public AdapterDeliveryListGoodsBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout rootLayout, ConstraintLayout goodsLayout, View divider, TextView titleText,
      TextView priceText, TextView countText, TextView colorText, TextView sizeText,
      DeliverySizeLayout sizeLayout, TextView quantityText, TextView remarkText,
      TextView totalText, ImageFilterView goodsImage, TextView stockText, TextView labelText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.goodsLayout = goodsLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countText = countText;
    this.colorText = colorText;
    this.sizeText = sizeText;
    this.sizeLayout = sizeLayout;
    this.quantityText = quantityText;
    this.remarkText = remarkText;
    this.totalText = totalText;
    this.goodsImage = goodsImage;
    this.stockText = stockText;
    this.labelText = labelText;
  }

  /**
   * Both overloads end in the same inflateInternal call. This one passes
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static AdapterDeliveryListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDeliveryListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding built for adapter_delivery_list_goods is a subclass of
    // this type; otherwise it throws ClassCastException. A null component is allowed and is passed
    // through unchanged.
    return ((AdapterDeliveryListGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_delivery_list_goods, root, attachToRoot, component));
  }
}
