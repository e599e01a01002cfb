/*
 * Keeps the single ImageFilterView of an image item in a final field. It is set after the binding
 * component, root and local field count go to ViewDataBinding.
 */
package message.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public abstract class ItemImageBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageFilterView itemImage;

    public ItemImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView itemImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
    }

}
