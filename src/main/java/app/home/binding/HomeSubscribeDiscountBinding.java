/*
 * Holds final references to a floating action button, a text view, a refresh layout and a
 * RecyclerView, and exposes each under a shorter getter name. Each getter returns its field
 * unchanged, so the getters and the fields name the same four views.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeSubscribeDiscountBinding extends ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.FloatingActionButton homeSubscribeDiscountFab;
    public final android.widget.TextView homeSubscribeDiscountPop;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout homeSubscribeDiscountRefresh;
    public final androidx.recyclerview.widget.RecyclerView homeSubscribeDiscountRlv;

    /**
     * Parameters follow the field order, button first and RecyclerView last, and are stored as
     * passed.
     */
    public HomeSubscribeDiscountBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , com.google.android.material.floatingactionbutton.FloatingActionButton homeSubscribeDiscountFab
            , android.widget.TextView homeSubscribeDiscountPop
            , com.scwang.smart.refresh.layout.SmartRefreshLayout homeSubscribeDiscountRefresh
            , androidx.recyclerview.widget.RecyclerView homeSubscribeDiscountRlv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSubscribeDiscountFab = homeSubscribeDiscountFab;
        this.homeSubscribeDiscountPop = homeSubscribeDiscountPop;
        this.homeSubscribeDiscountRefresh = homeSubscribeDiscountRefresh;
        this.homeSubscribeDiscountRlv = homeSubscribeDiscountRlv;
    }

    // The short names the lowest-discount tab (SubscribeDiscountFragment) reads.
    public androidx.recyclerview.widget.RecyclerView getRvStore() { return homeSubscribeDiscountRlv; }
    /**
     * Returns the same refresh layout as the field homeRankDiscountRefresh's counterpart
     * homeSubscribeDiscountRefresh.
     */
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getRefreshLayout() { return homeSubscribeDiscountRefresh; }
    /**
     * getBtnTop returns the floating action button.
     */
    public com.google.android.material.floatingactionbutton.FloatingActionButton getBtnTop() { return homeSubscribeDiscountFab; }
    /**
     * getViewIndicator returns the TextView homeSubscribeDiscountPop, not a separate indicator
     * view.
     */
    public android.widget.TextView getViewIndicator() { return homeSubscribeDiscountPop; }
}
