/*
 * Binds the one-image empty-state layout for the case list and inflates it; callers use either
 * inflate overload and read purchasingListEmptyImage from the result.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public abstract class AdapterPurchasingCaseEmptyBinding extends ViewDataBinding {

    /**
     * The only view held by name; the root itself is reached through getRoot.
     */
    public final androidx.constraintlayout.utils.widget.ImageFilterView purchasingListEmptyImage;

    /**
     * Takes one view; the field count is passed up to ViewDataBinding unchanged.
     */
    public AdapterPurchasingCaseEmptyBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , androidx.constraintlayout.utils.widget.ImageFilterView purchasingListEmptyImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchasingListEmptyImage = purchasingListEmptyImage;
    }
    /**
     * Passes the default component on; use the four-argument overload to supply another.
     */
    public static AdapterPurchasingCaseEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves to the concrete binding for R.layout.adapter_purchasing_case_empty. When
     * attachToRoot is true the inflated view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static AdapterPurchasingCaseEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_purchasing_case_empty, root, attachToRoot, component);
    }
}
