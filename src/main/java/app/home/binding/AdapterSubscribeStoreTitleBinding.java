/*
 * Exposes the title TextView of the adapter_subscribe_store_title layout and inflates that layout
 * through ViewDataBinding, casting the returned binding to this type.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public abstract class AdapterSubscribeStoreTitleBinding extends ViewDataBinding {

    public final TextView titleTv;

    /**
     * Subclasses pass the TextView they have already located; the base constructor receives the
     * root view and the count of observed fields.
     */
    public AdapterSubscribeStoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }

    public static AdapterSubscribeStoreTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and the layout is inflated with it
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterSubscribeStoreTitleBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding created for this layout id is of this type;
        // attachToRoot decides whether the inflated view is added to root.
        return (AdapterSubscribeStoreTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subscribe_store_title, root, attachToRoot, bindingComponent);
    }
}
