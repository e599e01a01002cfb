/*
 * Binds a layout whose root view is itself the grid recycler and which has no variables.
 * Construction maps the view tree, clears the root's tag, registers the binding on the root and
 * marks it dirty. executeBindings then only clears the dirty flag, so a rebind writes nothing to
 * the view.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public class GridListBinding extends AbstractGridBinding {

    @Nullable
    public static final IncludedLayouts sIncludes =
    null;
    /**
     * With both sIncludes and sViewsWithIds null, mapBindings collects only tagged views, here
     * just the root at index 0, which fills the single slot requested.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =
    null;
    /**
     * All bits are set until invalidateAll stores 1, so hasPendingBindings reports true from
     * construction on; executeBindings resets the flag to 0.
     */
    public long mDirtyFlags = -1L;

    public GridListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GridListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GridRecyclerView) bindings[0]
            );
        this.gridRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
