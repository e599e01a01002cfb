/*
 * Holds the views of a store list screen as public final fields. These include a toolbar, a filter
 * panel with two buttons and a close icon, a refresh container, a RecyclerView and an empty-state
 * block. The constructor stores each view argument in the same-named field after initialising
 * ViewDataBinding. Five getters return some of those fields under shorter names.
 * CommonStoreBindingImpl fills it from a 14-slot view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommonStoreBinding extends ViewDataBinding {

    // Views
    public final AppBarLayout goodsDetailAbl;
    public final TextView commonStoreFilterBt1;
    public final TextView commonStoreFilterBt2;
    public final ImageView commonStoreFilterCloseIv;
    public final TextView commonStoreFilterLabel;
    public final TextView commonStoreFilterRate;
    /**
     * The empty-state container and its text come from slots 11 and 12.
     */
    public final ConstraintLayout commonStoreNull;
    public final TextView commonStoreNullTv;
    public final SmartRefreshLayout commonStoreRefresh;
    public final RecyclerView commonStoreRlv;
    public final View commonStoreStatusView;
    public final MaterialToolbar commonStoreToolbar;
    /**
     * Taken first by the constructor; the Impl passes the layout root from slot 0 here.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The filter panel from slot 5, returned by getFilterLayout.
     */
    public final ConstraintLayout commonStoreFilter;

    /**
     * The first view argument is the root and the last is the AppBarLayout, an order unlike the
     * field order. Several TextView arguments sit side by side, so a swap still compiles but binds
     * the wrong view.
     */
    public CommonStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ConstraintLayout rootLayout
                , ConstraintLayout commonStoreFilter
                , TextView commonStoreFilterBt1
                , TextView commonStoreFilterBt2
                , ImageView commonStoreFilterCloseIv
                , TextView commonStoreFilterLabel
                , TextView commonStoreFilterRate
                , ConstraintLayout commonStoreNull
                , TextView commonStoreNullTv
                , SmartRefreshLayout commonStoreRefresh
                , RecyclerView commonStoreRlv
                , View commonStoreStatusView
                , MaterialToolbar commonStoreToolbar
                , AppBarLayout goodsDetailAbl
    ) {
        // Runs before any field is assigned; CommonStoreBindingImpl passes 0 as the field count.
        super(_bindingComponent, _root, _localFieldCount);

        // Views
        this.goodsDetailAbl = goodsDetailAbl;
        this.commonStoreFilterBt1 = commonStoreFilterBt1;
        this.commonStoreFilterBt2 = commonStoreFilterBt2;
        this.commonStoreFilterCloseIv = commonStoreFilterCloseIv;
        this.commonStoreFilterLabel = commonStoreFilterLabel;
        this.commonStoreFilterRate = commonStoreFilterRate;
        this.commonStoreNull = commonStoreNull;
        this.commonStoreNullTv = commonStoreNullTv;
        this.commonStoreRefresh = commonStoreRefresh;
        this.commonStoreRlv = commonStoreRlv;
        this.commonStoreStatusView = commonStoreStatusView;
        this.commonStoreToolbar = commonStoreToolbar;
        this.rootLayout = rootLayout;
        this.commonStoreFilter = commonStoreFilter;
    }

    // The short names the store screen reads.
    public RecyclerView getStoreList() { return commonStoreRlv; }
    /**
     * Each getter returns the same object as its public field, so code may use either with no
     * difference in behavior.
     */
    public SmartRefreshLayout getRefreshLayout() { return commonStoreRefresh; }
    public MaterialToolbar getToolbar() { return commonStoreToolbar; }
    public ConstraintLayout getFilterLayout() { return commonStoreFilter; }
    /**
     * Returns commonStoreStatusView, a plain View that the Impl fills from slot 1.
     */
    public View getStatusBarView() { return commonStoreStatusView; }
}
