/*
 * Binds an index-list item. mapBindings fills a three-slot array: slot 1 becomes image, slot 2
 * becomes text and slot 0 becomes rootLayout. No variables or observables are bound, so the
 * dirty-flag methods only mark and clear a pending rebind, and construction ends with one rebind
 * pending.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class IndexAdapterBinding extends IndexAdapterBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * For example, group_adapter_index_riv maps to slot 1 and becomes image. Slot 0 is left to the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_adapter_index_riv, 1);
        sViewsWithIds.put(R.id.group_adapter_index_tv, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IndexAdapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 is the highest slot, 2, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IndexAdapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Nonzero means a rebind is pending: invalidateAll sets 0x1 and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1;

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
        // Only resets the flag under the lock; no view values are written here.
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
        // Sets the flag before requestRebind schedules executeBindings, so hasPendingBindings
        // returns true until that pass runs.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
