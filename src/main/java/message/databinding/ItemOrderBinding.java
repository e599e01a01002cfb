/*
 * Binds an order message item. The id table puts the icon, line, name and content views in slots 1
 * to 4, and mapBindings fills a 5-slot array whose slot 0 is the root ConstraintLayout. The
 * constructor casts the slots into ItemOrderBindingBase. No variables exist, so executeBindings
 * only clears dirtyFlags after invalidateAll sets it; the constructor calls invalidateAll once,
 * which also requests a rebind.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.message.R;

public class ItemOrderBinding extends ItemOrderBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_message_order_icon, 1);
        sViewsWithIds.put(R.id.adapter_message_order_line, 2);
        sViewsWithIds.put(R.id.adapter_message_order_name, 3);
        sViewsWithIds.put(R.id.adapter_message_order_content, 4);
    }

    public ItemOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 5 is the root slot plus the four id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast only to View, so any view class in the layout fits there. The other slots
        // must be an ImageView, TextView or ConstraintLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
        );
        // Removes the root's mapping tag, then stores this binding on the root view.
        this.rootLayout.setTag(null);
            setRootTag(root);
        // rebind dirty flags
            invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable as set without keeping it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because 0 local fields were registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the flag; no view is written.
                this.dirtyFlags = 0;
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
        // Written under the lock on this, which hasPendingBindings() and executeBindings() also take, so each sees the others'
        // writes.
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1;
}
