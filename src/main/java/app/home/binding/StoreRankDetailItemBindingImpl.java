/*
 * Binds the store rank detail list item, which has no data variables, and hands all three mapped
 * views, root included, to StoreRankDetailItemBinding. Construction maps a three-slot array,
 * clears the root's tag, ties the root to this binding and marks it dirty, and a rebind only
 * clears the flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.home.R;

public class StoreRankDetailItemBindingImpl extends StoreRankDetailItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the image and slot 2 the price text; slot 0 stays for the root.
        viewsWithIds.put(R.id.store_rank_detail_item_iv, 1);
        viewsWithIds.put(R.id.store_rank_detail_item_price, 2);
    }

    public StoreRankDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public StoreRankDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as itemLayout, so this class keeps no root field of its
        // own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // itemLayout was set by super from bindings[0]; its tag was already read by mapBindings
        // and is cleared before setRootTag ties the root to this binding.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables in this layout: every id is reported as set and nothing is stored.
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
            // Starts with all bits set, becomes 1 in the constructor, and this 0 is what makes
            // hasPendingBindings return false.
            dirtyFlags = 0x0L;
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
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
