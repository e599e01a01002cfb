/*
 * Holds the single image of the empty purchasing list layout. It also offers static inflate
 * helpers that create that layout and return it as this binding type. The three-argument form only
 * fetches the default component and delegates to the four-argument form.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public abstract class AdapterPurchasingListEmptyBinding extends ViewDataBinding {

    public final ImageFilterView emptyImage;

    /**
     * Stores the image a subclass located; localFieldCount is handed straight to ViewDataBinding.
     */
    public AdapterPurchasingListEmptyBinding(Object bindingComponent,
                                             View root,
                                             int localFieldCount,
                                             ImageFilterView emptyImage) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
    }

    /**
     * Behaves like the four-argument form called with the default component.
     */
    public static AdapterPurchasingListEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is fetched and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates adapter_purchasing_list_empty through ViewDataBinding.inflateInternal and casts the
     * result. When attachToRoot is false, root only supplies layout parameters and the new view is
     * not added to it.
     */
    public static AdapterPurchasingListEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterPurchasingListEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_purchasing_list_empty, root, attachToRoot, component);
    }
}
