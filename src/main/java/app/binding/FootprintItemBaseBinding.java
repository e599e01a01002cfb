/*
 * Declares the four views of a footprint item and stores those a subclass passes in, after the
 * superclass setup.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.view.ItemLinearLayout;

public abstract class FootprintItemBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final ImageFilterView itemImage;
    public final ItemLinearLayout itemLayout;
    public final TextView priceText;

    /**
     * Parameter order (name, layout, price, image) differs from field order. A subclass must
     * follow the parameters, or two TextViews could be swapped without a compile error.
     */
    public FootprintItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, ItemLinearLayout itemLayout, TextView priceText,
            ImageFilterView itemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.itemLayout = itemLayout;
        this.priceText = priceText;
        this.itemImage = itemImage;
    }
}
