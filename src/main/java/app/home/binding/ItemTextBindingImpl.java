/*
 * Binds a layout whose only captured view is the TextView in slot 0. mapBindings finds that view
 * by its tag, because sViewsWithIds is null and the slot count is 1. There are no variables, so
 * the binding keeps only a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTextBindingImpl extends SingleTextBinding  {

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id without storing a value.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * The constructor's invalidateAll replaces this -1 with 1, so hasPendingBindings returns true
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the plain tag that was used to locate the view, now that the view has been
        // captured.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
}
