/*
 * Declares the typed views of the footprint pop-up item layout and the static inflate entry points
 * that build a binding from that layout. The inflate overload without a component fetches the
 * default one and delegates to the four-argument overload. That overload calls inflateInternal
 * with R.layout.adapter_pop_footprint_item and casts the result. A subclass constructor supplies
 * the six views, held in final fields for the binding's life, and two getters expose contentLayout
 * and thumbImage under the layout's id names.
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

public abstract class AdapterPopFootprintItemBinding extends ViewDataBinding {

    @NonNull
    public static AdapterPopFootprintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPopFootprintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout is of this type; otherwise it
        // throws ClassCastException.
        return (AdapterPopFootprintItemBinding)inflateInternal(inflater, R.layout.adapter_pop_footprint_item, root, attachToRoot, component);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView thumbImage;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    /**
     * Views arrive by position. timeText and priceText are adjacent TextViews, so a subclass
     * passing them in swapped order compiles but shows each text in the other view.
     */
    public AdapterPopFootprintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , androidx.constraintlayout.utils.widget.ImageFilterView thumbImage
        , android.widget.TextView timeText
        , android.widget.TextView priceText
        , android.widget.RelativeLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.thumbImage = thumbImage;
        this.timeText = timeText;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
    }

    // The generated view names (from the layout ids) that the code reads.
    public android.widget.RelativeLayout getAdapterPopFootprintNoInventory() { return contentLayout; }
    /**
     * Returns the thumbImage instance itself, as the getter above does for contentLayout, so the
     * field and the getter reach one and the same view.
     */
    public androidx.constraintlayout.utils.widget.ImageFilterView getAdapterPopFootprintItemIfv() { return thumbImage; }
}
