/*
 * Stores the three views of the shelf list layout in final fields set once by the constructor;
 * ShelfListBinding supplies them, with the root view arriving as refreshLayout.
 */
package app.live.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ShelfListBindingBase extends ViewDataBinding {

    public final LinearLayout emptyView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    /**
     * i passes through to ViewDataBinding as its local field count.
     */
    public ShelfListBindingBase(Object obj, View view, int i,
        LinearLayout emptyView,
        SmartRefreshLayout refreshLayout,
        RecyclerView recyclerView
    ) {
        super(obj, view, i);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
