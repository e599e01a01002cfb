/*
 * Holds the one grid recycler view of a data-binding layout; a concrete subclass finds that view
 * in the inflated tree and passes it in.
 */
package app.special;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public abstract class AbstractGridBinding extends ViewDataBinding {

    // views
    @NonNull
    public final GridRecyclerView gridRecycler;

    public AbstractGridBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , GridRecyclerView gridRecycler
    ) {
        // Java requires the base constructor first; it records the root view and binding component
        // before the field is set.
        super(bindingComponent, root, localFieldCount);
        this.gridRecycler = gridRecycler;
    }
}
