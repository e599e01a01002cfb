/*
 * Holds final, non-null references to eight plain Views, adapterSaledListSkeletonV1 through V8,
 * for one list item layout. Each is stored once, after the binding component, root view and local
 * field count go to ViewDataBinding. Because every field is typed View, only View methods are
 * available without a cast. SaledListSkeletonBindingImpl supplies the views from slots 1 to 8 of
 * its mapped array.
 */
package app.saled.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SaledListSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final View adapterSaledListSkeletonV1;
    @NonNull
    public final View adapterSaledListSkeletonV2;
    @NonNull
    public final View adapterSaledListSkeletonV3;
    @NonNull
    public final View adapterSaledListSkeletonV4;
    @NonNull
    public final View adapterSaledListSkeletonV5;
    @NonNull
    public final View adapterSaledListSkeletonV6;
    @NonNull
    public final View adapterSaledListSkeletonV7;
    @NonNull
    public final View adapterSaledListSkeletonV8;

    /**
     * Eight positional parameters of the same type mean a swapped pair compiles silently and binds
     * each field to the other's view.
     */
    public SaledListSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, View adapterSaledListSkeletonV1, View adapterSaledListSkeletonV2, View adapterSaledListSkeletonV3, View adapterSaledListSkeletonV4, View adapterSaledListSkeletonV5, View adapterSaledListSkeletonV6, View adapterSaledListSkeletonV7, View adapterSaledListSkeletonV8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterSaledListSkeletonV1 = adapterSaledListSkeletonV1;
        this.adapterSaledListSkeletonV2 = adapterSaledListSkeletonV2;
        this.adapterSaledListSkeletonV3 = adapterSaledListSkeletonV3;
        this.adapterSaledListSkeletonV4 = adapterSaledListSkeletonV4;
        this.adapterSaledListSkeletonV5 = adapterSaledListSkeletonV5;
        this.adapterSaledListSkeletonV6 = adapterSaledListSkeletonV6;
        this.adapterSaledListSkeletonV7 = adapterSaledListSkeletonV7;
        this.adapterSaledListSkeletonV8 = adapterSaledListSkeletonV8;
    }

}
