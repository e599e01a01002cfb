/*
 * Holds typed references to a RecyclerView, a SmartRefreshLayout and a LinearLayout of a refund
 * details layout. The subclass locates them, and the constructor passes the root and binding
 * component to ViewDataBinding and stores each view.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefundDetailsBinding extends ViewDataBinding {
    public final RecyclerView refundDetailsRv;
    /**
     * This is the layout's root view (slot 0 in the subclass), not a child found by id.
     */
    public final SmartRefreshLayout refundRefreshLayout;
    public final LinearLayout refundNoGoodLl;

    public RefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView refundDetailsRv, SmartRefreshLayout refundRefreshLayout,
        LinearLayout refundNoGoodLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refundDetailsRv = refundDetailsRv;
        this.refundRefreshLayout = refundRefreshLayout;
        this.refundNoGoodLl = refundNoGoodLl;
    }
}
