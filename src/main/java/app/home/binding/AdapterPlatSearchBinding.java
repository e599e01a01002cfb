/*
 * Holds final references to the eleven views of an item row: the root and top containers, an
 * image, a flag container with its image, the rank number, two titles, and the price, discount and
 * sales text. The concrete subclass finds the views in the inflated row and passes them in once
 * through the constructor. Adapter code then reads them directly or through the two getters, which
 * return the same objects as adapterPlatSearchItemNum and adapterPlatSearchItemFlag.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no inflate method; instances come from the subclass constructors.
 */
public abstract class AdapterPlatSearchBinding extends ViewDataBinding {

    /**
     * The row's root view; the subclass takes it from slot 0 of its view array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Container around adapterPlatSearchItemFlag, taken from slot 3.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout adapterPlatSearchFlagCl;
    public final android.widget.TextView adapterPlatSearchItemDiscount;
    public final android.widget.ImageView adapterPlatSearchItemFlag;
    public final android.widget.TextView adapterPlatSearchItemNum;
    public final android.widget.TextView adapterPlatSearchItemPrice;
    /**
     * The row image, taken from slot 2.
     */
    public final androidx.constraintlayout.utils.widget.ImageFilterView adapterPlatSearchItemRiv;
    public final android.widget.TextView adapterPlatSearchItemSales;
    public final android.widget.TextView adapterPlatSearchItemTitle;
    public final android.widget.TextView adapterPlatSearchItemTitle2;
    public final androidx.constraintlayout.widget.ConstraintLayout adapterPlatSearchTopCl;

    /**
     * Parameters follow this field order, which differs from the slot order of the view ids, so
     * the subclass must pass each slot in its matching position here.
     */
    public AdapterPlatSearchBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.constraintlayout.widget.ConstraintLayout adapterPlatSearchFlagCl
            , android.widget.TextView adapterPlatSearchItemDiscount
            , android.widget.ImageView adapterPlatSearchItemFlag
            , android.widget.TextView adapterPlatSearchItemNum
            , android.widget.TextView adapterPlatSearchItemPrice
            , androidx.constraintlayout.utils.widget.ImageFilterView adapterPlatSearchItemRiv
            , android.widget.TextView adapterPlatSearchItemSales
            , android.widget.TextView adapterPlatSearchItemTitle
            , android.widget.TextView adapterPlatSearchItemTitle2
            , androidx.constraintlayout.widget.ConstraintLayout adapterPlatSearchTopCl
    ) {
        // Only forwards the component, root and field count; the views are then stored as passed,
        // with no lookup or null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.adapterPlatSearchFlagCl = adapterPlatSearchFlagCl;
        this.adapterPlatSearchItemDiscount = adapterPlatSearchItemDiscount;
        this.adapterPlatSearchItemFlag = adapterPlatSearchItemFlag;
        this.adapterPlatSearchItemNum = adapterPlatSearchItemNum;
        this.adapterPlatSearchItemPrice = adapterPlatSearchItemPrice;
        this.adapterPlatSearchItemRiv = adapterPlatSearchItemRiv;
        this.adapterPlatSearchItemSales = adapterPlatSearchItemSales;
        this.adapterPlatSearchItemTitle = adapterPlatSearchItemTitle;
        this.adapterPlatSearchItemTitle2 = adapterPlatSearchItemTitle2;
        this.adapterPlatSearchTopCl = adapterPlatSearchTopCl;
    }

    // The names SearchPlatItemAdapter reads the rank number and flag by.
    public android.widget.TextView getNumText() { return adapterPlatSearchItemNum; }
    /**
     * There are no setters: the fields are final and the getters only expose them.
     */
    public android.widget.ImageView getFlagImage() { return adapterPlatSearchItemFlag; }
}
