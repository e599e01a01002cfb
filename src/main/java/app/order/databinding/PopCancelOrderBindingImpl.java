/*
 * Creates a PopCancelOrderBinding from an inflated popup. Eleven ids map to slots 1 to 11,
 * mapBindings fills a twelve-slot array with the root ConstraintLayout at 0, and the constructor
 * casts the slots into the parent's parameters. The layout binds no variables, so the rest of the
 * class only sets, clears and reports one dirty flag around requestRebind.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class PopCancelOrderBindingImpl extends PopCancelOrderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are the top bar, title and close control, and 4 to 6 the direct option's
     * container, button and icon. Slots 7 to 9 hold the add option's, then ok at 10 and cancel at
     * 11.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pop_cancel_order_top_cl, 1);
        sViewsWithIds.put(R.id.pop_cancel_order_title, 2);
        sViewsWithIds.put(R.id.pop_cancel_order_close, 3);
        sViewsWithIds.put(R.id.pop_cancel_order_direct_cl, 4);
        sViewsWithIds.put(R.id.pop_cancel_order_direct, 5);
        sViewsWithIds.put(R.id.pop_cancel_order_direct_iv, 6);
        sViewsWithIds.put(R.id.pop_cancel_order_add_cl, 7);
        sViewsWithIds.put(R.id.pop_cancel_order_add, 8);
        sViewsWithIds.put(R.id.pop_cancel_order_add_iv, 9);
        sViewsWithIds.put(R.id.pop_cancel_order_ok, 10);
        sViewsWithIds.put(R.id.pop_cancel_order_cancel, 11);
    }

    /**
     * Accepts any variable id as set and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public PopCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PopCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Add-option slots 8, 7 and 9 come first because the parent lists addButton, addContainer
        // and addIcon before the others; a mismatched index would cast the wrong view.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[8], (ConstraintLayout) bindings[7], (ImageView) bindings[9], (TextView) bindings[11], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (ConstraintLayout) bindings[4], (ImageView) bindings[6], (TextView) bindings[10], (TextView) bindings[2], (ConstraintLayout) bindings[1]);
        // Every bit is set here, then invalidateAll() below replaces the flags with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's mapping tag; setRootTag then lets the binding be found from the root
        // view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the rebind requested next runs
            // executeBindings and resets the flag to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
