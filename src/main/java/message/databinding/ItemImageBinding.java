/*
 * Binds a layout whose only view is its root ImageFilterView. There is no id table, so mapBindings
 * fills a one-slot array holding the root, and the constructor passes it to ItemImageBindingBase
 * as itemImage. The other methods only manage dirtyFlags, since the layout has no variables or
 * observable fields.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemImageBinding extends ItemImageBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view other than the root needs a slot.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public ItemImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 means only slot 0, the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[0]
        );
        // itemImage is the root itself, so clearing its tag and calling setRootTag(root) act on
        // the same view.
        this.itemImage.setTag(null);
            setRootTag(root);
        // rebind dirty flags
            invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and drops the value.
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
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for -1 and for 1 alike.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set to 1 under the lock, but requestRebind() is called only after the lock is released.
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1;
}
