/*
 * Holds final references to nine views of a filter list item: seven TextView fields, a
 * RoundImageView and an ImageView. A subclass passes them through the constructor, which follows
 * the field order. The root view is not one of these fields.
 */
package presale.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class PresaleFilterItemBinding extends ViewDataBinding {

    public final TextView arrive;
    public final TextView discount;
    public final TextView price;
    public final TextView priceLabel;
    public final RoundImageView riv;
    public final ImageView stateImage;
    public final TextView storage;
    public final TextView title;
    public final TextView tv1;

    /**
     * Seven arguments share the TextView type, so their positions, not their types, decide which
     * field each view lands in.
     */
    public PresaleFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView arrive, TextView discount, TextView price, TextView priceLabel, RoundImageView riv, ImageView stateImage, TextView storage, TextView title, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrive = arrive;
        this.discount = discount;
        this.price = price;
        this.priceLabel = priceLabel;
        this.riv = riv;
        this.stateImage = stateImage;
        this.storage = storage;
        this.title = title;
        this.tv1 = tv1;
    }

}
