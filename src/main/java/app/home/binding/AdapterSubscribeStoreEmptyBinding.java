/*
 * Holds the two views of the empty-store placeholder, an image and a text, and inflates their
 * layout. The inflate overloads end in inflateInternal with
 * R.layout.adapter_subscribe_store_empty. The generated subclass then passes the found views to
 * the constructor, which keeps them in final fields. The root view has no field in this class; the
 * subclass stores it.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.home.R;

public abstract class AdapterSubscribeStoreEmptyBinding extends androidx.databinding.ViewDataBinding {

    /**
     * An ImageFilterView from the constraintlayout library, mapped from
     * adapter_subscribe_store_null_iv.
     */
    @NonNull
    public final ImageFilterView icon;

    /**
     * Mapped from adapter_subscribe_store_null_tv1, slot 2 in the subclass.
     */
    @NonNull
    public final TextView text;

    public AdapterSubscribeStoreEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                @NonNull ImageFilterView icon, @NonNull TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    /**
     * Passes the default component, which is null unless one was registered through
     * DataBindingUtil.
     */
    @NonNull
    public static AdapterSubscribeStoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and the binding is inflated with it
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout by resource id. The cast holds because the library builds the class
     * generated for that id.
     */
    @NonNull
    public static AdapterSubscribeStoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterSubscribeStoreEmptyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subscribe_store_empty,
                root, attachToRoot, bindingComponent);
    }
}
