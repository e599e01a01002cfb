/*
 * Holds the root ConstraintLayout and one ImageView of the adapter_pop_footprint_empty_item
 * layout. Two static inflate methods create this binding from that layout; the shorter one
 * delegates to the longer with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavovik.goods.R;

public abstract class AdapterPopFootprintEmptyItemBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView nullIcon;

    /**
     * Stores both views as given, with no checks. In the subclass shown, rootLayout receives slot
     * 0, the layout's root.
     */
    public AdapterPopFootprintEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView nullIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nullIcon = nullIcon;
    }

    /**
     * Inflates using the default binding component.
     */
    public static AdapterPopFootprintEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.adapter_pop_footprint_empty_item through ViewDataBinding and casts the
     * result, so the layout's binding must be of this type. attachToRoot decides whether the new
     * view is added to root.
     */
    public static AdapterPopFootprintEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterPopFootprintEmptyItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pop_footprint_empty_item, root, attachToRoot, component);
    }

}
