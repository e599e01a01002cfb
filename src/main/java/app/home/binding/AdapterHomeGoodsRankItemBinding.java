/*
 * Holds the goods rank row's title, more link and rank list as final fields, and inflates the
 * row's layout through DataBindingUtil. The constructor stores each view once, and the getters
 * hand the same objects back under the names a caller reads.
 */
package app.home.binding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.quavovik.home.views.GoodsRankListLayout;

/** View references of the AdapterHomeGoodsRankItemBindingImpl binding; each field is set once, by the constructor. */
public abstract class AdapterHomeGoodsRankItemBinding extends ViewDataBinding {
    public final TextView goodsRankItemMore;
    public final TextView goodsRankItemTitle;
    public final GoodsRankListLayout goodsRankList;

    /**
     * Takes more before title. A subclass must pass the views in this order: both are TextViews,
     * so a swap still compiles.
     */
    protected AdapterHomeGoodsRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView goodsRankItemMore
            , TextView goodsRankItemTitle
            , GoodsRankListLayout goodsRankList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsRankItemMore = goodsRankItemMore;
        this.goodsRankItemTitle = goodsRankItemTitle;
        this.goodsRankList = goodsRankList;
    }

    // The names HomeRankAdapter reads the row's views by.
    public TextView getRank() { return goodsRankItemTitle; }
    public TextView getMore() { return goodsRankItemMore; }
    public GoodsRankListLayout getList() { return goodsRankList; }

    public static AdapterHomeGoodsRankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its return type from this method's declared type, so no
        // cast is written here.
        return DataBindingUtil.inflate(inflater, com.quavovik.home.R.layout.adapter_home_goods_rank_item, root, attachToRoot);
    }
}
