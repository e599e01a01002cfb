/*
 * Holds the single ImageFilterView of an image layout as a final field that a subclass fills
 * through the constructor.
 */
package app.group.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageFilterView image;

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
