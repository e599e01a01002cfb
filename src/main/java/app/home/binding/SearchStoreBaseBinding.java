/*
 * Abstract base for the store search screen. It keeps the app bar, coordinator parent, empty-state
 * layout, refresh layout and list as final fields, set once in the constructor. Binding logic is
 * left to the concrete class, SearchStoreBinding.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchStoreBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;
    // views 父
    public final CoordinatorLayout coordinator;
    public final LinearLayout emptyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public SearchStoreBaseBinding(Object bindingComponent
            , View rootView
            , int localFieldCount
            , AppBarLayout appBar
            , CoordinatorLayout coordinator
            , LinearLayout emptyLayout
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView
    ) {
        // localFieldCount passes to ViewDataBinding unchanged; SearchStoreBinding supplies 0
        // because it observes no fields.
        super(bindingComponent, rootView, localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
