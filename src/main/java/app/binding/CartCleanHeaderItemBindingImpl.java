/*
 * Builds the binding for a cart clean-up header item whose only mapped child is a CheckBox, which
 * is passed up to CartCleanHeaderBinding. The root ConstraintLayout stays in mboundView0. The
 * two-argument constructor lets mapBindings fill a two-slot array, and the array constructor casts
 * and stores the views, clears the root's tag, attaches the binding and marks it dirty. There are
 * no variables or observed fields, so setVariable, onFieldChange and executeBindings do nothing
 * beyond the flag bookkeeping.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.goods.R;

public class CartCleanHeaderItemBindingImpl extends CartCleanHeaderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cart_clean_header_item_cb, 1);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Same dirty scheme as the other bindings: -1 until executeBindings(), and 1 after invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public CartCleanHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the root and slot 1 for the checkbox id mapped above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CartCleanHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so the value is discarded and true comes back for any id.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is zero only after executeBindings has run with no invalidateAll since.
            // Both -1 and 1 count as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
