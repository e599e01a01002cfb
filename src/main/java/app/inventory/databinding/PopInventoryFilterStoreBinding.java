/*
 * Exposes typed references to the eleven views of an inventory filter store pop-up. They are a top
 * ConstraintLayout with two title TextViews and two close views, a RecyclerView, and a bottom
 * RelativeLayout and LinearLayout holding three TextViews. Each view is passed once through the
 * constructor into a final field, so callers use them directly without lookups.
 */
package app.inventory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopInventoryFilterStoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView popInventoryFilterStoreBottomAddCart;

    @NonNull
    public final LinearLayout popInventoryFilterStoreBottomLl;

    @NonNull
    public final TextView popInventoryFilterStoreBottomLlDelete;

    @NonNull
    public final TextView popInventoryFilterStoreBottomLlPay;

    @NonNull
    public final RelativeLayout popInventoryFilterStoreBottomRl;

    /**
     * Typed only as View, so callers get no widget-specific methods; it is a separate view from
     * the close ImageView below.
     */
    @NonNull
    public final View popInventoryFilterStoreClose;

    @NonNull
    public final ImageView popInventoryFilterStoreCloseIv;

    /**
     * This binding sets no adapter or layout manager on the list; callers must attach them before
     * items appear.
     */
    @NonNull
    public final RecyclerView popInventoryFilterStoreRlv;

    @NonNull
    public final TextView popInventoryFilterStoreSmallTitle;

    @NonNull
    public final TextView popInventoryFilterStoreTitle;

    @NonNull
    public final ConstraintLayout popInventoryFilterStoreTopCl;

    /**
     * Parameters are in alphabetical field order rather than layout order, so the subclass must
     * map each found view to the right position. Swapping two arguments of the same type, such as
     * two TextViews, compiles but wires the wrong view.
     */
    public  PopInventoryFilterStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView popInventoryFilterStoreBottomAddCart
        , LinearLayout popInventoryFilterStoreBottomLl
        , TextView popInventoryFilterStoreBottomLlDelete
        , TextView popInventoryFilterStoreBottomLlPay
        , RelativeLayout popInventoryFilterStoreBottomRl
        , View popInventoryFilterStoreClose
        , ImageView popInventoryFilterStoreCloseIv
        , RecyclerView popInventoryFilterStoreRlv
        , TextView popInventoryFilterStoreSmallTitle
        , TextView popInventoryFilterStoreTitle
        , ConstraintLayout popInventoryFilterStoreTopCl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popInventoryFilterStoreBottomAddCart = popInventoryFilterStoreBottomAddCart;
        this.popInventoryFilterStoreBottomLl = popInventoryFilterStoreBottomLl;
        this.popInventoryFilterStoreBottomLlDelete = popInventoryFilterStoreBottomLlDelete;
        this.popInventoryFilterStoreBottomLlPay = popInventoryFilterStoreBottomLlPay;
        this.popInventoryFilterStoreBottomRl = popInventoryFilterStoreBottomRl;
        this.popInventoryFilterStoreClose = popInventoryFilterStoreClose;
        this.popInventoryFilterStoreCloseIv = popInventoryFilterStoreCloseIv;
        this.popInventoryFilterStoreRlv = popInventoryFilterStoreRlv;
        this.popInventoryFilterStoreSmallTitle = popInventoryFilterStoreSmallTitle;
        this.popInventoryFilterStoreTitle = popInventoryFilterStoreTitle;
        this.popInventoryFilterStoreTopCl = popInventoryFilterStoreTopCl;
    }

}
