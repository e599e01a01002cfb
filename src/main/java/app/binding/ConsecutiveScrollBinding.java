/*
 * Holds eleven views as final fields set once by the constructor, among them two RecyclerViews, a
 * SmartRefreshLayout and a ConsecutiveScrollerLayout. Nine of them are exposed again through
 * getters under other names; itemCaption and itemContainer have no getter. The getters return the
 * stored fields directly, so each name reaches exactly the view a subclass passed in.
 */
package app.binding;

import android.view.View;

public abstract class ConsecutiveScrollBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View cartItemDeviderLine;

    public final androidx.recyclerview.widget.RecyclerView goodsRv;

    public final android.widget.TextView itemCaption;

    public final android.widget.LinearLayout itemContainer;

    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout nestScroller;

    public final android.view.View priceItemDeviderLine;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout pullGoods;

    public final androidx.recyclerview.widget.RecyclerView purchaseRv;

    public final android.widget.TextView stickyHeader;

    public final androidx.constraintlayout.widget.ConstraintLayout stickyHeaderLayout;

    public final android.widget.TextView stickyTab;

    /**
     * The parameter order differs from the field order above: nestScroller comes first and
     * priceItemDeviderLine last. A subclass must pass views in this parameter order, not in field
     * order.
     */
    public ConsecutiveScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout nestScroller
        , androidx.recyclerview.widget.RecyclerView goodsRv
        , androidx.constraintlayout.widget.ConstraintLayout stickyHeaderLayout
        , android.widget.TextView stickyHeader
        , android.widget.TextView itemCaption
        , android.widget.LinearLayout itemContainer
        , android.view.View cartItemDeviderLine
        , com.scwang.smart.refresh.layout.SmartRefreshLayout pullGoods
        , androidx.recyclerview.widget.RecyclerView purchaseRv
        , android.widget.TextView stickyTab
        , android.view.View priceItemDeviderLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartItemDeviderLine = cartItemDeviderLine;
        this.goodsRv = goodsRv;
        this.itemCaption = itemCaption;
        this.itemContainer = itemContainer;
        this.nestScroller = nestScroller;
        this.priceItemDeviderLine = priceItemDeviderLine;
        this.pullGoods = pullGoods;
        this.purchaseRv = purchaseRv;
        this.stickyHeader = stickyHeader;
        this.stickyHeaderLayout = stickyHeaderLayout;
        this.stickyTab = stickyTab;
    }

    // The generated view names (from the layout ids) that the code reads.
    public android.view.View getMultiBulkNull() { return cartItemDeviderLine; }
    /**
     * Returns priceItemDeviderLine. Like the other getters, it is only an alias with no view
     * lookup.
     */
    public android.view.View getMultiBulkStoreTitleV1() { return priceItemDeviderLine; }
    public android.widget.TextView getMultiBulkGoodsTitleMore() { return stickyHeader; }
    public android.widget.TextView getMultiBulkStoreTitle() { return stickyTab; }
    public androidx.constraintlayout.widget.ConstraintLayout getMultiBulkGoodsTitleCl() { return stickyHeaderLayout; }
    /**
     * goodsRv and purchaseRv are separate RecyclerViews; this getter returns the first and the
     * next one returns the second. Swapping those two constructor arguments swaps which list each
     * getter returns.
     */
    public androidx.recyclerview.widget.RecyclerView getMultiBulkGoodsRlv() { return goodsRv; }
    public androidx.recyclerview.widget.RecyclerView getMultiBulkStoreRlv() { return purchaseRv; }
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getRefreshLayout() { return pullGoods; }
    /**
     * Returns nestScroller, the first constructor argument.
     */
    public com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout getListContainer() { return nestScroller; }
}
