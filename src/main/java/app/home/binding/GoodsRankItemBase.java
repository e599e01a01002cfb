/*
 * Stores an icon and a name view in final fields, set once by the constructor; nothing else here
 * reads or changes them.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GoodsRankItemBase extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView icon;
    @NonNull
    public final android.widget.TextView name;

    public GoodsRankItemBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.utils.widget.ImageFilterView icon
            , android.widget.TextView name
    ) {
        // Only the first three arguments reach ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }
}
