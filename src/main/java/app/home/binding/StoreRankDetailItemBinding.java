/*
 * Gives typed access to the three views of a store rank detail list item: the ConstraintLayout
 * root, an image and a price text. inflate looks up the default binding component and passes it to
 * inflateInternal, which inflates the item layout through ViewDataBinding and casts the result to
 * this type. Two getters return the image and price fields under other names.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavovik.home.R;

public abstract class StoreRankDetailItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final androidx.constraintlayout.utils.widget.ImageFilterView itemImage;
    public final android.widget.TextView itemPrice;

    public StoreRankDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView itemImage
        , android.widget.TextView itemPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.itemImage = itemImage;
        this.itemPrice = itemPrice;
    }
    // inflate
    public static StoreRankDetailItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the inflated layout is bound to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (StoreRankDetailItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_store_rank_detail_list_item, root, attachToRoot, component);
    }
    /**
     * attachToRoot follows LayoutInflater: when true the item view is added to root straight away.
     */
    public static StoreRankDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // The generated view names (from the layout ids) that the code reads.
    public android.widget.TextView getStoreRankDetailItemPrice() { return itemPrice; }
    /**
     * Returns the itemImage field itself, like the price getter above returns itemPrice.
     */
    public androidx.constraintlayout.utils.widget.ImageFilterView getStoreRankDetailItemIv() { return itemImage; }
}
