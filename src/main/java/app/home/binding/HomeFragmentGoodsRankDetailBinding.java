/*
 * Holds the single RecyclerView of the goods rank detail layout under two field names.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentGoodsRankDetailBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView goodsRankDetailRv;

    /**
     * Takes one RecyclerView and stores it in both fields.
     */
    public HomeFragmentGoodsRankDetailBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // Both fields refer to the same RecyclerView, so code may use either name.
        this.goodsRankDetailRv = recyclerView;
    }
}
