/*
 * Holds final, non-null references to six TextViews, itemSupplementTv1 through itemSupplementTv6,
 * for one item layout. Each is stored once, after the binding component, root view and local field
 * count go to ViewDataBinding. SaledItemSupplementBindingImpl supplies these views from its mapped
 * view array.
 */
package app.saled.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SaledItemSupplementBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemSupplementTv1;
    @NonNull
    public final TextView itemSupplementTv2;
    @NonNull
    public final TextView itemSupplementTv3;
    @NonNull
    public final TextView itemSupplementTv4;
    @NonNull
    public final TextView itemSupplementTv5;
    @NonNull
    public final TextView itemSupplementTv6;

    /**
     * All six parameters are TextViews, so swapping two still compiles yet binds the wrong views.
     */
    public SaledItemSupplementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemSupplementTv1, TextView itemSupplementTv2, TextView itemSupplementTv3, TextView itemSupplementTv4, TextView itemSupplementTv5, TextView itemSupplementTv6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSupplementTv1 = itemSupplementTv1;
        this.itemSupplementTv2 = itemSupplementTv2;
        this.itemSupplementTv3 = itemSupplementTv3;
        this.itemSupplementTv4 = itemSupplementTv4;
        this.itemSupplementTv5 = itemSupplementTv5;
        this.itemSupplementTv6 = itemSupplementTv6;
    }

}
