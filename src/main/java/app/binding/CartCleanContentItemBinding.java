/*
 * Holds the check box, cover image and name text of one cart-clean item row, and inflates that
 * row's layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public abstract class CartCleanContentItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageFilterView coverImage;
    public final TextView nameText;

    /**
     * Stores the three views exactly as passed, so the caller decides which view lands in which
     * field.
     */
    public CartCleanContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox2, ImageFilterView coverImage2, TextView nameText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox2;
        this.coverImage = coverImage2;
        this.nameText = nameText2;
    }

    /**
     * Convenience overload that passes the default component on to the four-argument form.
     */
    public static CartCleanContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates adapter_cart_clean_content_item with inflateInternal and casts the result. The cast
     * succeeds only if the binding created for that layout is this type or a subclass; otherwise
     * it throws ClassCastException. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static CartCleanContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CartCleanContentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_cart_clean_content_item, root, attachToRoot, component);
    }
}
