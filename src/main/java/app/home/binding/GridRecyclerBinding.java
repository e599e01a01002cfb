/*
 * Holds the single GridRecyclerView of a layout as a typed final field and passes the component,
 * root and local field count to ViewDataBinding unchanged.
 */
package app.home.binding;

import android.view.View;

public abstract class GridRecyclerBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.quavovik.base.widget.custom.recyclerview.GridRecyclerView recyclerView;

    public GridRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavovik.base.widget.custom.recyclerview.GridRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
