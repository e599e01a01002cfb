/*
 * Holds a store-rank list item's views (a root and a background layout, four ImageFilterViews and
 * a title) and inflates that item layout through ViewDataBinding.inflateInternal. The
 * three-argument inflate fills in DataBindingUtil's default component. A getter at the end exposes
 * imageView under another name.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public abstract class StoreRankListItemBinding extends ViewDataBinding {
    public final ConstraintLayout backgroundLayout;
    public final ImageFilterView imageView;
    public final ImageFilterView leftView;
    public final ImageFilterView rankView;
    public final ImageFilterView rightView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * Four parameters are ImageFilterViews (image, rank, left, right) and two are
     * ConstraintLayouts. Their position here, not their names, decides which view each field gets.
     */
    public StoreRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout backgroundLayout2, ConstraintLayout rootLayout2, ImageFilterView imageView2, ImageFilterView rankView2, TextView titleView2, ImageFilterView leftView2, ImageFilterView rightView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout2;
        this.rootLayout = rootLayout2;
        this.imageView = imageView2;
        this.rankView = rankView2;
        this.titleView = titleView2;
        this.leftView = leftView2;
        this.rightView = rightView2;
    }

    public static StoreRankListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view joins root. The cast holds only if the
        // layout resolves to a binding of this type.
        return (StoreRankListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_store_rank_list_item, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload with the default component.
     */
    public static StoreRankListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // The generated view names (from the layout ids) that the code reads.
    public ImageFilterView getStoreRankItemIv() { return imageView; }
}
