/*
 * Holds the subscribe feed row's seven views in final fields, set once by the constructor, and
 * inflates adapter_subscribe_index_item with the default binding component.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;
import com.quavovik.home.views.SubscribeImageView;

/**
 * View references for the subscribed-warehouse feed row (adapter_subscribe_index_item): the warehouse's name, its
 * initial, the date, its goods pictures, the header strip that opens the warehouse, the subscribe toggle and the label.
 */
public abstract class AdapterSubscribeIndexItemBinding extends ViewDataBinding {
    public final TextView content;
    public final TextView date;
    /**
     * A plain View, so any view type fits this slot.
     */
    public final View divider;
    public final TextView flag;
    public final TextView name;
    public final SubscribeImageView subscribeIcon;
    public final TextView toggle;

    /**
     * Five parameters are TextViews, so a subclass must match this exact order; a swap between
     * them compiles and binds the wrong view.
     */
    public AdapterSubscribeIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content,
            TextView date, View divider, TextView flag, TextView name, SubscribeImageView subscribeIcon, TextView toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.date = date;
        this.divider = divider;
        this.flag = flag;
        this.name = name;
        this.subscribeIcon = subscribeIcon;
        this.toggle = toggle;
    }

    public static AdapterSubscribeIndexItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a ViewDataBinding, hence the cast.
        // DataBindingUtil.getDefaultComponent() supplies the component set for the app, which is
        // null if none was set.
        return (AdapterSubscribeIndexItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subscribe_index_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
