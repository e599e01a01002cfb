/*
 * Abstract binding for the adapter_cart_clean_header_item layout. It exposes the layout's one
 * CheckBox and inflates the layout through the data binding library's inflateInternal().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.quavovik.goods.R;

public abstract class CartCleanHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final CheckBox checkBox;

    public CartCleanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public static CartCleanHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CartCleanHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout with the given component and casts the binding the library builds.
        // attachToRoot decides whether the new view is added to root.
        return (CartCleanHeaderBinding) inflateInternal(inflater, R.layout.adapter_cart_clean_header_item, root, attachToRoot, component);
    }
}
