/*
 * Abstract base holding one ImageFilterView, stored as passed to the constructor; concrete
 * subclasses decide how it is bound.
 */
package app.home.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public abstract class ImageFilterBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageFilterView imageView;

    public ImageFilterBaseBinding(Object bindingComponent
            , View rootView
            , int localFieldCount
            , ImageFilterView imageView
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.imageView = imageView;
    }

}
