/*
 * Gives typed, final access to the views of a store search screen: header and bottom spacers, a
 * ConsecutiveScrollerLayout, a history FlowListView, an empty view, a TabLayout and a
 * ConsecutiveViewPager2. The constructor stores what subclasses pass and forwards the rest to
 * ViewDataBinding. One getter returns emptyView under a second name; no separate view is held for
 * it.
 */
package app.home.binding;

import android.view.View;

public abstract class StoreSearchBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.view.View headerSpace;
    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    public final com.quavovik.base.widget.custom.search_history.FlowListView historyList;
    public final android.view.View emptyView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.view.View bottomSpace;
    public final com.donkingliang.consecutivescroller.ConsecutiveViewPager2 viewPager;

    /**
     * Three parameters are plain View (header, empty and bottom), so their order alone decides
     * which field each one fills.
     */
    public StoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerSpace
        , com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout
        , com.quavovik.base.widget.custom.search_history.FlowListView historyList
        , android.view.View emptyView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View bottomSpace
        , com.donkingliang.consecutivescroller.ConsecutiveViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSpace = headerSpace;
        this.scrollerLayout = scrollerLayout;
        this.historyList = historyList;
        this.emptyView = emptyView;
        this.tabLayout = tabLayout;
        this.bottomSpace = bottomSpace;
        this.viewPager = viewPager;
    }

    // The generated name StoreRankFragment reads the skeleton placeholder by.
    public android.view.View getStoreRankIndexSkeletonView() { return emptyView; }
}
