/*
 * Gives typed access to the views of one inflated adapter_goods_list_item row. inflate builds the
 * view tree from that layout, optionally adds it to the parent, and wraps its LinearLayout root;
 * the constructor then looks up each child by id once and keeps it in a final field. Callers read
 * the fields directly and use getRoot as the view to place on screen.
 */
package app.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavovik.goods.R;

/** View binding for one goods card of a goods list (adapter_goods_list_item): picture, name, price, discount, rank and profit rows. */
public final class AdapterGoodsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout adapterGoodsItemContent;
    @NonNull
    public final ImageView adapterGoodsItemRiv;
    @NonNull
    public final TextView adapterGoodsItemName;
    @NonNull
    public final TextView adapterGoodsItemPrice;
    @NonNull
    public final TextView adapterGoodsItemDiscount;
    @NonNull
    public final ConstraintLayout adapterGoodsItemRankCl;
    @NonNull
    public final TextView adapterGoodsItemSale;
    @NonNull
    public final RelativeLayout adapterGoodsItemProfitRl;

    /**
     * Each lookup searches the root's subtree by id, so a field is filled only if the layout keeps
     * that id somewhere under this root.
     */
    private AdapterGoodsItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.adapterGoodsItemContent = rootView.findViewById(R.id.adapter_goods_item_content);
        this.adapterGoodsItemRiv = rootView.findViewById(R.id.adapter_goods_item_riv);
        this.adapterGoodsItemName = rootView.findViewById(R.id.adapter_goods_item_name);
        this.adapterGoodsItemPrice = rootView.findViewById(R.id.adapter_goods_item_price);
        this.adapterGoodsItemDiscount = rootView.findViewById(R.id.adapter_goods_item_discount);
        this.adapterGoodsItemRankCl = rootView.findViewById(R.id.adapter_goods_item_rank_cl);
        this.adapterGoodsItemSale = rootView.findViewById(R.id.adapter_goods_item_sale);
        this.adapterGoodsItemProfitRl = rootView.findViewById(R.id.adapter_goods_item_profit_rl);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only supplies layout parameters; the
        // root is added by hand below, which keeps the inflated root, not the parent, as the view
        // that gets wrapped.
        View root = inflater.inflate(R.layout.adapter_goods_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new AdapterGoodsItemBinding((LinearLayout) root);
    }
}
