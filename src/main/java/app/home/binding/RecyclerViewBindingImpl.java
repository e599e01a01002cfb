/*
 * Binds a layout whose root is itself a RecyclerView. mapBindings fills a one-slot array with the
 * root, and the constructor stores it as recyclerView. invalidateAll then schedules a rebind,
 * which only clears the dirty flag because no variables are stored.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBindingImpl extends RecyclerViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewIds;
    static {
        // There is no id-to-slot table. With a null map and one slot, mapBindings fills only slot
        // 0, with the root view.
        sViewIds = null;
    }

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
               );
        // recyclerView is the root itself, so this clears the root's tag before setRootTag
        // attaches this binding to it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. It is cleared to 0 once
     * executeBindings runs.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 1 matches the single root entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sViewIds));
    }
}
