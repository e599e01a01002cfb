/*
 * Binding type for the adapter_fast_replenish_empty layout, which exposes no child views. Callers
 * get an instance through the static inflate methods, which hand the layout id to the library's
 * inflateInternal.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quavovik.order.R;

public abstract class FastReplenishEmptyBinding extends ViewDataBinding {
    public FastReplenishEmptyBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public static FastReplenishEmptyBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload.
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the binding registered for this layout id must extend it
     * or a ClassCastException is thrown.
     */
    public static FastReplenishEmptyBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot, Object dataBindingComponent) {
        return (FastReplenishEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_fast_replenish_empty, group, attachToRoot, dataBindingComponent);
    }
}
