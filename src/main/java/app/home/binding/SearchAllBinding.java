/*
 * Holds the views of the search-all screen. These are a NestedScrollCoordinatorLayout with an
 * AppBarLayout, compose, price, discount and filter View/TextView pairs plus saleTv, brand,
 * category and reword labels, a SmartRefreshLayout, a result grid, a recommendation grid,
 * empty-state views and a progress ImageView. Every field is final and set once by the
 * constructor, so the set of views is fixed for the binding's lifetime. The getters at the end
 * return several of these fields under a second set of names.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.base.widget.nestedscrollcoordinator.NestedScrollCoordinatorLayout;

public abstract class SearchAllBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final View bigEmptyView;

    public final TextView brandTv;

    public final TextView categoryTv;

    public final NestedScrollCoordinatorLayout coordinatorLayout;

    public final View composeView;

    public final TextView composeTv;

    public final ConsecutiveScrollerLayout consecutiveLayout;

    public final View discountView;

    public final TextView discountTv;

    public final View emptyView;

    public final View filterView;

    public final TextView filterTv;

    public final RecyclerView gridRecycler;

    public final View lineView;

    /**
     * multipleLayout and newLayout have the same type, as do gridRecycler and recommendRecycler,
     * so swapping them in a constructor call still compiles.
     */
    public final OffsetConstraintLayout multipleLayout;

    public final OffsetConstraintLayout newLayout;

    public final View priceView;

    public final TextView priceTv;

    public final ImageView progressView;

    public final RecyclerView recommendRecycler;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Typed as plain View, so callers get no layout-specific API through this field.
     */
    public final View rewordLayout;

    public final TextView rewordTipTv;

    public final TextView rewordTv;

    public final TextView saleTv;

    public final ConstraintLayout titleLayout;

    /**
     * Takes 27 views in this order and stores each by name. Many of them share View or TextView,
     * so the slot a subclass passes decides which widget each field holds.
     */
    public SearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , View bigEmptyView
        , TextView brandTv
        , TextView categoryTv
        , NestedScrollCoordinatorLayout coordinatorLayout
        , View composeView
        , TextView composeTv
        , ConsecutiveScrollerLayout consecutiveLayout
        , View discountView
        , TextView discountTv
        , View emptyView
        , View filterView
        , TextView filterTv
        , RecyclerView gridRecycler
        , View lineView
        , OffsetConstraintLayout multipleLayout
        , OffsetConstraintLayout newLayout
        , View priceView
        , TextView priceTv
        , ImageView progressView
        , RecyclerView recommendRecycler
        , SmartRefreshLayout refreshLayout
        , View rewordLayout
        , TextView rewordTipTv
        , TextView rewordTv
        , TextView saleTv
        , ConstraintLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bigEmptyView = bigEmptyView;
        this.brandTv = brandTv;
        this.categoryTv = categoryTv;
        this.coordinatorLayout = coordinatorLayout;
        this.composeView = composeView;
        this.composeTv = composeTv;
        this.consecutiveLayout = consecutiveLayout;
        this.discountView = discountView;
        this.discountTv = discountTv;
        this.emptyView = emptyView;
        this.filterView = filterView;
        this.filterTv = filterTv;
        this.gridRecycler = gridRecycler;
        this.lineView = lineView;
        this.multipleLayout = multipleLayout;
        this.newLayout = newLayout;
        this.priceView = priceView;
        this.priceTv = priceTv;
        this.progressView = progressView;
        this.recommendRecycler = recommendRecycler;
        this.refreshLayout = refreshLayout;
        this.rewordLayout = rewordLayout;
        this.rewordTipTv = rewordTipTv;
        this.rewordTv = rewordTv;
        this.saleTv = saleTv;
        this.titleLayout = titleLayout;
    }

    // The generated view names (from the layout ids) that the code reads.
    public OffsetConstraintLayout getSearchNewGoodsNewCl() { return newLayout; }
    /**
     * Returns the main result grid, not recommendRecycler.
     */
    public RecyclerView getSearchNewGoodsGrv() { return gridRecycler; }
    public RecyclerView getSearchNewGoodsRecommendGrv() { return recommendRecycler; }
    public TextView getSearchNewGoodsBrand() { return brandTv; }
    public TextView getSearchNewGoodsCategory() { return categoryTv; }
    /**
     * Returns rewordTv under this name.
     */
    public TextView getSearchNewGoodsSex() { return rewordTv; }
    /**
     * Returns bigEmptyView; the next getter returns the separate emptyView.
     */
    public View getSearchNewGoodsBigEmpty() { return bigEmptyView; }
    public View getSearchNewGoodsEmpty() { return emptyView; }
}
