/*
 * keeps a LinearLayout, a refresh layout and a RecyclerView as final public fields, after passing
 * the shared arguments to ViewDataBinding.
 */
package app.saled.binding;

import android.view.View;

public abstract class SaledRefreshListBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout containerLayout;
    public final androidx.recyclerview.widget.RecyclerView listRecyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * the refresh layout comes second here although its field is declared last, so a subclass must
     * follow this parameter order.
     */
    public SaledRefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView listRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.refreshLayout = refreshLayout;
        this.listRecyclerView = listRecyclerView;
    }

}
