/*
 * Holds five view references for a recommended-goods item, all typed as plain View, so callers
 * must cast them before using any text or image methods.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAdapterRecommendGoodsBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; AdapterRecommendGoodsBinding fills it from index 4 of its
     * bindings array.
     */
    public final View price;
    public final View image;
    public final View sale;
    public final View title;
    public final View subtitle;

    public AbstractAdapterRecommendGoodsBinding(Object bindingComponent, View root, int localFieldCount, View price, View image, View sale, View title, View subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.price = price;
        this.image = image;
        this.sale = sale;
        this.title = title;
        this.subtitle = subtitle;
    }
}
