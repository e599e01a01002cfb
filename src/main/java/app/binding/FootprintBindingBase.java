/*
 * Holds four plain View references for the footprint skeleton layout. The subclass passes them in
 * price, title, second title, image order, and they are stored once as final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FootprintBindingBase extends ViewDataBinding {

    // views
    public final View priceView;
    public final View titleView;
    public final View titleView2;
    public final View skeletonRiv;

    public FootprintBindingBase(Object bindingComponent, View root, int localFieldCount
        , View priceView, View titleView, View titleView2, View skeletonRiv
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.priceView = priceView;
        this.titleView = titleView;
        this.titleView2 = titleView2;
        this.skeletonRiv = skeletonRiv;
    }

}
