/*
 * Binds a layout that is a single TextView. mapBindings fills one slot with the root, and that
 * root becomes the superclass textView. No variables are bound, so rebinding only sets and clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBindingImpl extends SingleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // With no id table, the only slot, 0, is filled from the root's binding tag.
        viewsWithIds = null;
    }

    // Values
    public long mDirtyFlags=-1;
    
    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot is enough because the root is the only mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1,
                sIncludes,
                viewsWithIds
        ));
    }

    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
                );
        // textView and the root are the same view here, so this clears the root's binding tag
        // before setRootTag attaches this binding to it.
        this.textView.setTag(null);
        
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
