/*
 * Binds a layout whose single view is the TextView itself. With no id map, mapBindings fills a
 * one-slot array, and slot 0 becomes textView through the superclass. The constructor then clears
 * that view's tag, tags the root and marks the binding dirty. executeBindings only clears the
 * flag, since no variables are bound.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class SimpleTextBinding extends AbstractSimpleTextBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped to slots, so the constructor reads only slot 0.
        sViewsWithIds = null;
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 1 matches the single slot, bindings[0], that the next constructor
        // reads.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );
        // By this point the superclass has already assigned textView. If mapBindings left slot 0
        // null, this call throws NullPointerException.
        this.textView.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after textView is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value, because this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // nothing is bound; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Afterwards hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
