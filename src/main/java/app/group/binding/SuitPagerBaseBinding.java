/*
 * Holds a pager page's image and its ShadowLayout container as final fields. The subclass passes
 * the container as the root view of the layout.
 */
package app.group.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.group.views.ShadowLayout;

public abstract class SuitPagerBaseBinding extends ViewDataBinding {

    public final ImageFilterView suitPagerImage;
    public final ShadowLayout shadowContainer;

    public SuitPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView suitPagerImage, ShadowLayout shadowContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suitPagerImage = suitPagerImage;
        this.shadowContainer = shadowContainer;
    }

}
