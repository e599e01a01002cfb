/*
 * Binds a layout whose only tracked view is its FrameLayout root. No ids are mapped and no
 * variables are bound, so the binding stores the root and runs a dirty-flag cycle: the constructor
 * marks it dirty, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBindingImpl extends FrameLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // With no ids mapped, mapBindings has nothing to find beyond the root.
        sViewsWithIds = null;
    }

    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, holding only the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields to watch, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        FrameLayout root2 = (FrameLayout) bindings[0];
        this.mboundView0 = root2;
        root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so any id is accepted without effect.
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
        synchronized (this) {
            // There is nothing to evaluate, so the pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The pass this requests is answered by executeBindings setting the flag to 0.
        requestRebind();
    }
}
