/*
 * Binding type for the adapter_cart_recommend_empty layout that keeps no named views, only the
 * root held by ViewDataBinding. Both static factories inflate that layout, and the shorter one
 * supplies the app-wide default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public abstract class AdapterCartRecommendEmptyBinding extends ViewDataBinding {

    /**
     * Passes straight to ViewDataBinding because there are no view fields to store.
     */
    public AdapterCartRecommendEmptyBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdapterCartRecommendEmptyBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot, Object bindingComponent) {

        // The cast throws ClassCastException if the binding built for this layout is not a
        // subclass of this type.
        return (AdapterCartRecommendEmptyBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.adapter_cart_recommend_empty,
            root, attachToRoot, bindingComponent);
    }

    public static AdapterCartRecommendEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds at call time, which may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
}
