/*
 * Holds a subscribe index title item's views, an icon ImageFilterView and two TextViews. It
 * inflates that layout through ViewDataBinding.inflateInternal, and the three-argument inflate
 * supplies DataBindingUtil's default component.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public abstract class SubscribeIndexTitleBinding extends ViewDataBinding {
    public final TextView firstText;
    public final ImageFilterView iconView;
    public final TextView secondText;

    /**
     * iconView comes first among the parameters. The two TextViews share a type, so their order
     * alone decides which becomes firstText.
     */
    public SubscribeIndexTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView iconView2, TextView firstText2, TextView secondText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView2;
        this.firstText = firstText2;
        this.secondText = secondText2;
    }

    public static SubscribeIndexTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the inflated layout resolves to a binding of this type.
        return (SubscribeIndexTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subscribe_index_title, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload with the default component.
     */
    public static SubscribeIndexTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
