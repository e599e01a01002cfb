/*
 * Binds a layout whose only mapped view is its LinearLayout root, and it extends ViewDataBinding
 * directly with no abstract view-holder type in between. Construction maps one slot, keeps the
 * root in rootLayout and schedules a rebind. After that, the rebind cycle only sets and clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBindingImpl extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // With no id table, no view is found by id, so slot 0 can only be filled from the root's
        // binding tag.
        viewsWithIds = null;
    }
    
    // Views
    public final LinearLayout rootLayout;

    // Values
    public long mDirtyFlags=-1;

    public LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot, index 0, for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1,
                sIncludes,
                viewsWithIds
        ));
    }

    public LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);

        // Views
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        this.invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
