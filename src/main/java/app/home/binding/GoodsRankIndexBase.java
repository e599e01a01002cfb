/*
 * Holds nine views of the goods_rank_index layout, among them a ConsecutiveScrollerLayout, a
 * TabLayout and a ConsecutiveViewPager2, stored once by the constructor. Two getters expose the
 * filter text and the skeleton view under alternate names and return exactly those fields.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GoodsRankIndexBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View background;
    @NonNull
    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final android.widget.TextView filter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView flow;
    @NonNull
    public final android.view.View skeletonView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    @NonNull
    public final android.view.View headerView;
    /**
     * viewPager is a ConsecutiveViewPager2 rather than a plain ViewPager2, so the subclass cast
     * must use that type.
     */
    @NonNull
    public final com.donkingliang.consecutivescroller.ConsecutiveViewPager2 viewPager;

    /**
     * Parameter order matches field declaration order, so a subclass lists views from background
     * through to viewPager.
     */
    public GoodsRankIndexBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View background
            , com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout
            , android.widget.TextView filter
            , androidx.constraintlayout.widget.ConstraintLayout filterLayout
            , androidx.recyclerview.widget.RecyclerView flow
            , android.view.View skeletonView
            , com.google.android.material.tabs.TabLayout tab
            , android.view.View headerView
            , com.donkingliang.consecutivescroller.ConsecutiveViewPager2 viewPager
    ) {
        // The binding component, root and local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.scrollerLayout = scrollerLayout;
        this.filter = filter;
        this.filterLayout = filterLayout;
        this.flow = flow;
        this.skeletonView = skeletonView;
        this.tab = tab;
        this.headerView = headerView;
        this.viewPager = viewPager;
    }

    // The generated names GoodsRankFragment reads the views by.
    public android.widget.TextView getGoodsRankIndexFilter() { return filter; }
    /**
     * Returns skeletonView itself, so visibility changes made through either name affect one view.
     */
    public android.view.View getGoodsRankIndexSkeletonView() { return skeletonView; }
}
