/*
 * Abstract base that keeps the list screen's four views as final fields, set once in the
 * constructor: a LinearLayout, the SmartRefreshLayout root, a plain View and a RecyclerView.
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
public abstract class OrderAllBindingBase extends ViewDataBinding {
    // views
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View topPointView;

    /**
     * The parameter order (emptyLayout, refreshLayout, topPointView, recyclerView) differs from
     * the field order. Because topPointView is typed View, any view compiles in that position, so
     * the order must be checked by hand.
     */
    public OrderAllBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout emptyLayout, SmartRefreshLayout refreshLayout, View topPointView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.topPointView = topPointView;
        this.recyclerView = recyclerView;
    }

}
