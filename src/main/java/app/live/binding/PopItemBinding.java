/*
 * Binds a two-view layout to PopItemBindingBase: a RelativeLayout root holding one TextView. It
 * has no variables, and binding only clears a dirty flag that is set during construction.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.live.R;

public class PopItemBinding extends PopItemBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single child id goes in slot 1; the root needs no entry.
        sViewsWithIds.put(R.id.adapter_pop_item_name, 1);
    }

    public PopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array length is 2: the root at 0 and adapter_pop_item_name at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is name first, then the root, matching PopItemBindingBase's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // container is the root from bindings[0], set by the base constructor just above.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
