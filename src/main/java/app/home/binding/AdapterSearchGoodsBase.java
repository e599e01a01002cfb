/*
 * Keeps five views of the adapter_search_goods layout as plain View fields, set once by the
 * constructor; the subclass decides which looked-up view goes to each field.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterSearchGoodsBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View image;
    @NonNull
    public final android.view.View price;
    @NonNull
    public final android.view.View sale;
    @NonNull
    public final android.view.View subtitle;
    @NonNull
    public final android.view.View title;

    /**
     * Parameters come in price, image, sale, title, subtitle order, which differs from the field
     * order above, so a caller must match this list.
     */
    public AdapterSearchGoodsBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View price
            , android.view.View image
            , android.view.View sale
            , android.view.View title
            , android.view.View subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.price = price;
        this.image = image;
        this.sale = sale;
        this.title = title;
        this.subtitle = subtitle;
    }
}
