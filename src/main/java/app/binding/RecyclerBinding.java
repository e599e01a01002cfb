/*
 * Holds final references to a RelativeLayout, a RecyclerView and a TextView on top of
 * ViewDataBinding. The constructor forwards the component, root and observed-field count, then
 * stores the three views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * The views must be passed in this order: root layout, list, then text.
     */
    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                           RelativeLayout rootLayout, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
