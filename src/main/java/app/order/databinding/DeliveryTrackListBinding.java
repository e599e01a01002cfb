/*
 * Holds typed references to five views of a list layout, so callers can reach them without looking
 * them up; a subclass supplies the views already found in the inflated tree.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DeliveryTrackListBinding extends ViewDataBinding {
    public final TextView allButton;
    public final TextView oneButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView trackRecyclerView;
    public final TextView twoButton;

    /**
     * Each view argument is stored as given. The subclass passes views by position, so reordering
     * these parameters needs a matching change in its constructor call.
     */
    public DeliveryTrackListBinding(Object dataBindingComponent, View root, int localFieldCount, TextView allButton, TextView oneButton, SmartRefreshLayout refreshLayout, RecyclerView trackRecyclerView, TextView twoButton) {
        super(dataBindingComponent, root, localFieldCount);
        this.allButton = allButton;
        this.oneButton = oneButton;
        this.refreshLayout = refreshLayout;
        this.trackRecyclerView = trackRecyclerView;
        this.twoButton = twoButton;
    }
}
