/*
 * Declares the views of the cart alliance manifest layout and how to inflate it into a binding.
 * The three-argument inflate looks up the default binding component and delegates. The
 * four-argument form inflates R.layout.binder_cart_alliance_manifest through inflateInternal and
 * casts the result to this type. A concrete subclass receives the eleven views and passes them up,
 * where they are stored in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public abstract class BinderCartAllianceManifestBinding extends ViewDataBinding {

    @NonNull
    public static BinderCartAllianceManifestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BinderCartAllianceManifestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class registered for the layout id; if that class is
        // not this type or a subclass of it, the cast throws ClassCastException.
        return (BinderCartAllianceManifestBinding)inflateInternal(inflater, R.layout.binder_cart_alliance_manifest, root, attachToRoot, component);
    }

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.CheckBox selectCheckBox;
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout manifestLayout;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView remarkText;

    /**
     * Seven of the eleven views are TextViews, several of them in a row. Argument order, not type,
     * decides which view lands in titleText, countText, tagText and the rest.
     */
    public BinderCartAllianceManifestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.CheckBox selectCheckBox
        , android.widget.LinearLayout rowLayout
        , android.widget.TextView countText
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , android.widget.TextView moneyText
        , androidx.constraintlayout.widget.ConstraintLayout manifestLayout
        , android.widget.TextView tagText
        , android.widget.TextView quantityText
        , android.widget.TextView statusText
        , android.widget.TextView remarkText
    ) {
        // super runs first, so no view field is set while ViewDataBinding initializes.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.selectCheckBox = selectCheckBox;
        this.rowLayout = rowLayout;
        this.countText = countText;
        this.detailLayout = detailLayout;
        this.moneyText = moneyText;
        this.manifestLayout = manifestLayout;
        this.tagText = tagText;
        this.quantityText = quantityText;
        this.statusText = statusText;
        this.remarkText = remarkText;
    }


}
