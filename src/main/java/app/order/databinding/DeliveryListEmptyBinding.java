/*
 * Binds the empty-state layout of the delivery list. It exposes no views, so it only inflates
 * R.layout.adapter_delivery_list_empty and casts the result.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public abstract class DeliveryListEmptyBinding extends ViewDataBinding {

    public DeliveryListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DeliveryListEmptyBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeliveryListEmptyBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Both inflate forms end here. The cast throws ClassCastException if the binding built for
        // that layout is not of this type.
        return (DeliveryListEmptyBinding)inflateInternal(inflater, R.layout.adapter_delivery_list_empty, root, attachToRoot, component);
    }
}
