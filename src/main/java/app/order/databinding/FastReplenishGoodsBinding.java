/*
 * Gives typed access to the five views of a goods row layout: an ImageFilterView thumbnail and
 * four text views. Instances come from the static inflate methods, which pass the layout id to
 * inflateInternal and cast the result. The subclass fills the fields in its constructor.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quavovik.order.R;

public abstract class FastReplenishGoodsBinding extends ViewDataBinding {
    public final TextView discountText;
    public final TextView goodsNoText;
    public final TextView nameText;
    public final TextView priceText;
    public final ImageFilterView thumbImage;

    /**
     * Fields are assigned straight from the arguments. The subclass passes views by position, so
     * this parameter order and its argument list must change together.
     */
    public FastReplenishGoodsBinding(Object dataBindingComponent, View root, int localFieldCount, TextView discountText, TextView goodsNoText, TextView nameText, TextView priceText, ImageFilterView thumbImage) {
        super(dataBindingComponent, root, localFieldCount);
        this.discountText = discountText;
        this.goodsNoText = goodsNoText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.thumbImage = thumbImage;
    }

    public static FastReplenishGoodsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload.
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires the binding registered for adapter_fast_replenish_goods to extend this
     * class; otherwise it throws ClassCastException.
     */
    public static FastReplenishGoodsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot, Object dataBindingComponent) {
        return (FastReplenishGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_fast_replenish_goods, group, attachToRoot, dataBindingComponent);
    }
}
