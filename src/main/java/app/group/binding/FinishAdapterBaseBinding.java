/*
 * Holds the six views of one finish-list item as typed final fields, so callers reach them without
 * lookups; a subclass finds the views and passes them to the constructor.
 */
package app.group.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FinishAdapterBaseBinding extends ViewDataBinding {

    public final TextView marketPrice;
    public final TextView price;
    public final ImageFilterView image;
    public final TextView title;
    public final TextView tv1;
    public final TextView tv2;

    public FinishAdapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView marketPrice, TextView price, ImageFilterView image
        , TextView title, TextView tv1, TextView tv2
    ) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields by it. FinishAdapterBinding passes 0, so nothing is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.marketPrice = marketPrice;
        this.price = price;
        this.image = image;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

}
