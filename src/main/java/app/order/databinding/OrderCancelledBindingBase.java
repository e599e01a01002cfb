/*
 * Abstract base that holds the cancelled-orders list's LinearLayout, SmartRefreshLayout root,
 * RecyclerView and plain View as final fields, assigned once by the subclass.
 */
package app.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 基类 binding
 */
public abstract class OrderCancelledBindingBase extends ViewDataBinding {
    // views
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View topPointView;

    /**
     * Takes recyclerView before topPointView. A RecyclerView passed in the View position still
     * compiles, so callers must keep this order.
     */
    public OrderCancelledBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView
        , View topPointView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.topPointView = topPointView;
    }

}
