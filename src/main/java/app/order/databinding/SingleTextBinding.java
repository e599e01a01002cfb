/*
 * Binds a layout whose root is a single TextView, exposed as contentText. No id map is used, so
 * mapBindings fills only slot 0. The dirty flag is raised during construction and cleared by
 * executeBindings, since no expressions are bound.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends SingleTextBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Null because the only view used is the root, which needs no id lookup.
        viewsWithIds = null;
    }

    // dirty flags
    public long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a TextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
               );

        // contentText is the root, so its tag is cleared before setRootTag.
        contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for every id, keeping nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields, so false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears dirtyFlags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True while dirtyFlags is non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag to 1 and schedules a binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
