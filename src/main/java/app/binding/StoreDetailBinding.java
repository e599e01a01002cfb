/*
 * Holds 24 views as final fields, each assigned once from a constructor argument. Several
 * arguments land in fields whose names differ from their own, so the constructor body is where the
 * mapping is defined.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StoreDetailBinding extends ViewDataBinding {
    public final TextView arrivalText;
    public final ImageView backIcon;
    public final TextView backText;
    public final Button buyButton;
    public final ImageView cartIcon;
    public final TextView cartText;
    public final ImageView chartIcon;
    public final ImageView collectIcon;
    public final TextView originalPriceText;
    public final ConstraintLayout priceLayout;
    public final TextView discountText;
    public final TextView depositText;
    public final TextView deliveryText;
    public final RecyclerView storeList;
    public final ConstraintLayout headerLayout;
    public final ImageView kefuIcon;
    public final TextView kefuText;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout filterLayout;
    public final LinearLayout tagLayout;
    public final TextView badgeText;
    public final ConstraintLayout sizeLayout;
    public final TextView tipText;
    public final TextView collectText;

    /**
     * The ConstraintLayout named collect is stored as headerLayout, and price becomes priceLayout.
     */
    public StoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView backIcon, TextView backText, ConstraintLayout collect, ImageView collectIcon, TextView collectText,
                                ConstraintLayout price, ImageView kefuIcon, TextView discount,
                                TextView kefuText, Button buy, ConstraintLayout bottomLayout,
                                ImageView cart, TextView cartText, TextView deposit,
                                ImageView chartIcon, RecyclerView stores, ConstraintLayout filter,
                                ConstraintLayout sizeLayout, TextView discountText, TextView arrivalText, TextView deliveryText,
                                TextView depositText, LinearLayout tagLayout, TextView tipText) {
        // The three leading arguments reach ViewDataBinding before any field is set. Java requires
        // every final field to be assigned by the end of the constructor, and each line below
        // assigns one field exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.backText = backText;
        this.headerLayout = collect;
        this.collectIcon = collectIcon;
        this.collectText = collectText;
        this.priceLayout = price;
        this.kefuIcon = kefuIcon;
        // The TextView named discount fills originalPriceText, while the later discountText
        // argument fills discountText. Both are TextViews, so swapping them still compiles.
        this.originalPriceText = discount;
        this.kefuText = kefuText;
        this.buyButton = buy;
        this.bottomLayout = bottomLayout;
        this.cartIcon = cart;
        this.cartText = cartText;
        // deposit fills badgeText, and depositText fills depositText; keep the two apart when
        // writing callers.
        this.badgeText = deposit;
        this.chartIcon = chartIcon;
        this.storeList = stores;
        this.filterLayout = filter;
        this.sizeLayout = sizeLayout;
        this.discountText = discountText;
        this.arrivalText = arrivalText;
        this.deliveryText = deliveryText;
        this.depositText = depositText;
        this.tagLayout = tagLayout;
        this.tipText = tipText;
    }
}
