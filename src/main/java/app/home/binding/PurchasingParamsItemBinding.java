/*
 * Holds the name TextView and RelativeLayout root of a purchasing parameter row; a subclass finds
 * both and passes them in that order.
 */
package app.home.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PurchasingParamsItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout root;

    public PurchasingParamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView name
            , RelativeLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.root = root;
    }
}
