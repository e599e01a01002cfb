/*
 * Holds the four views of the OrderSended layout: a SmartRefreshLayout, a RecyclerView, a
 * LinearLayout for the empty state and topPointView. The subclass passes them in, and the refresh
 * layout it passes is also the root of the tree.
 */
package app.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderSendedBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View topPointView;

    /**
     * The subclass fills these by position, so parameter order must match its argument list.
     */
    public OrderSendedBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View topPointView) {
        super(dataBindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.topPointView = topPointView;
    }
}
