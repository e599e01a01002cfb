/*
 * Holds four plain View references for a recommended goods card: price, image and two titles. They
 * are assigned once in the constructor after ViewDataBinding receives the component, root and
 * field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendGoodsCardBindingBase extends ViewDataBinding {

    // views
    public final View priceView;
    public final View imageView;
    public final View titleView;
    public final View titleView2;

    public RecommendGoodsCardBindingBase(Object bindingComponent, View root, int localFieldCount
        , View priceView, View imageView, View titleView, View titleView2
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.priceView = priceView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.titleView2 = titleView2;
    }

}
