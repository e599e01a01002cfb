/*
 * Holds 31 views of the home screen as final fields, and 23 getters return some of them again
 * under names that differ from the field names. Nothing here looks views up: a subclass must find
 * them and pass them to the constructor in parameter order. After that, callers read either the
 * fields or the getters. A field and its getter return the same object, so code using either name
 * reaches the same view.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.base.widget.nestedscrollcoordinator.NestedScrollCoordinatorLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView subtitleTv;
    /**
     * No getter returns coordinator; read the field directly.
     */
    @NonNull
    public final NestedScrollCoordinatorLayout coordinator;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView tabTv;
    @NonNull
    public final ConsecutiveScrollerLayout scroller;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final View bottomView;
    @NonNull
    public final View bottomDivider;
    /**
     * No getter returns countTv.
     */
    @NonNull
    public final TextView countTv;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * No getter returns emptyView.
     */
    @NonNull
    public final View emptyView;
    /**
     * No getter returns offsetLayoutTop; getTabFunction returns offsetLayoutBottom instead.
     */
    @NonNull
    public final OffsetConstraintLayout offsetLayoutTop;
    @NonNull
    public final OffsetConstraintLayout offsetLayoutBottom;
    @NonNull
    public final View maskView;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView recyclerView2;
    /**
     * No getter returns refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final OffsetConstraintLayout offsetLayout;
    @NonNull
    public final TextView actionTv;
    /**
     * footerView and placeholderView have no getters; headerView is returned by getSearchAllSale.
     */
    @NonNull
    public final View footerView;
    @NonNull
    public final View headerView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View placeholderView;

    /**
     * Each argument goes to the field of the same name. There are ten TextView and ten View
     * parameters, so a subclass that swaps two of the same type still compiles but wires the wrong
     * view.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , View topView
            , TextView titleTv
            , TextView subtitleTv
            , NestedScrollCoordinatorLayout coordinator
            , View dividerTop
            , TextView tabTv
            , ConsecutiveScrollerLayout scroller
            , View dividerMiddle
            , TextView tipTv
            , View bottomView
            , View bottomDivider
            , TextView countTv
            , RecyclerView recyclerView
            , View emptyView
            , OffsetConstraintLayout offsetLayoutTop
            , OffsetConstraintLayout offsetLayoutBottom
            , View maskView
            , TextView timeTv
            , ImageView ivIcon
            , RecyclerView recyclerView2
            , SmartRefreshLayout refreshLayout
            , OffsetConstraintLayout offsetLayout
            , TextView actionTv
            , View footerView
            , View headerView
            , TextView nameTv
            , TextView priceTv
            , TextView statusTv
            , ConstraintLayout contentLayout
            , View placeholderView
    ) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks; the other
        // bindings in this package pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.topView = topView;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.coordinator = coordinator;
        this.dividerTop = dividerTop;
        this.tabTv = tabTv;
        this.scroller = scroller;
        this.dividerMiddle = dividerMiddle;
        this.tipTv = tipTv;
        this.bottomView = bottomView;
        this.bottomDivider = bottomDivider;
        this.countTv = countTv;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.offsetLayoutTop = offsetLayoutTop;
        this.offsetLayoutBottom = offsetLayoutBottom;
        this.maskView = maskView;
        this.timeTv = timeTv;
        this.ivIcon = ivIcon;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = refreshLayout;
        this.offsetLayout = offsetLayout;
        this.actionTv = actionTv;
        this.footerView = footerView;
        this.headerView = headerView;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
        this.statusTv = statusTv;
        this.contentLayout = contentLayout;
        this.placeholderView = placeholderView;
    }

    // The generated view names (from the layout ids) that the code reads.
    public OffsetConstraintLayout getSearchAllRewordCl() { return offsetLayout; }
    /**
     * Returns recyclerView2; getGoodsRv below returns the other list, recyclerView.
     */
    public RecyclerView getSearchAllRecommendGrv() { return recyclerView2; }
    public TextView getSearchAllBrand() { return titleTv; }
    public TextView getSearchAllCategory() { return subtitleTv; }
    public TextView getSearchAllComposeTv() { return tabTv; }
    public TextView getSearchAllDiscountTv() { return tipTv; }
    /**
     * Returns timeTv, not priceTv; priceTv comes back from getSearchAllSex two lines down.
     */
    public TextView getSearchAllPriceTv() { return timeTv; }
    /**
     * Returns nameTv, while getSearchAllSale further down returns headerView, a plain View.
     */
    public TextView getSearchAllSaleTv() { return nameTv; }
    public TextView getSearchAllSex() { return priceTv; }
    /**
     * These View getters return plain Views, so they cannot be used for text; each maps to a
     * different divider or container field.
     */
    public View getSearchAllBigEmpty() { return topView; }
    public View getSearchAllCompose() { return dividerTop; }
    public View getSearchAllDiscount() { return dividerMiddle; }
    public View getSearchAllEmpty() { return bottomView; }
    public View getSearchAllFilter() { return bottomDivider; }
    public View getSearchAllPrice() { return maskView; }
    public View getSearchAllSale() { return headerView; }
    public ConsecutiveScrollerLayout getConsecutiveScrollerLayout() { return scroller; }
    public RecyclerView getGoodsRv() { return recyclerView; }
    public ConstraintLayout getRecommendConstraintLayout() { return contentLayout; }
    /**
     * Returns statusTv, the one TextView used for the recommend name.
     */
    public TextView getRecommendName() { return statusTv; }
    public ImageView getRecommendIcon1() { return ivIcon; }
    public TextView getReword() { return actionTv; }
    /**
     * Returns offsetLayoutBottom; getSearchAllRewordCl returns offsetLayout, a third
     * OffsetConstraintLayout.
     */
    public OffsetConstraintLayout getTabFunction() { return offsetLayoutBottom; }
}
