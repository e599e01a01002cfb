/*
 * Stores a list, a status view and a Material toolbar as final fields and passes the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractSizeChartBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * Plain View; SizeChartBinding fills it from size_chart_status_view at index 1.
     */
    public final View statusView;
    public final MaterialToolbar toolbar;

    public AbstractSizeChartBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View statusView, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }
}
