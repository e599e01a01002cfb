/*
 * Binds one item layout: three ids map to slots 1–3, and mapBindings fills a 4-slot array. The
 * constructor passes the CheckBox, image and text to CartCleanContentItemBinding and keeps the
 * root ConstraintLayout from slot 0. With no variables or observed fields, executeBindings only
 * clears dirtyFlags.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class CartCleanItemBinding extends CartCleanContentItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_clean_content_item_iv, 1);
        sViewsWithIds.put(R.id.cart_clean_content_item_out_stock, 2);
        sViewsWithIds.put(R.id.cart_clean_content_item_cb, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CartCleanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: index 0 for the root plus the three id entries at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CartCleanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the CheckBox first, though its slot is 3; arguments follow the
        // parent's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, so no variable set on this binding
        // reaches a view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is nothing to
        // match and every change reports false.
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
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
