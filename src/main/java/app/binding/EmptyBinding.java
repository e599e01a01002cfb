/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. The base class therefore
 * receives no views, and the binding holds just rootLayout and the dirtyFlags pending marker.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyBinding extends EmptyBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id table, mapBindings has only the root to place, which is why it is asked for a
     * single slot.
     */
    public static final SparseIntArray viewsWithIds = null;

    public final ConstraintLayout rootLayout;

    // non-zero while bindings are pending
    public long dirtyFlags;

    public EmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public EmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.dirtyFlags = -1;
        // Slot 0 is the root, the only entry the one-slot array holds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as set and nothing is kept.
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
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false; 
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
