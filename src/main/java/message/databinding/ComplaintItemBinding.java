/*
 * Binds a complaint list item layout. The id table puts three text views in slots 1 to 3 of the
 * array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The constructor passes
 * the text slots to ComplaintItemBindingBase in content, name, time order and keeps the root in
 * this class's own field. The layout has no variables or observable fields, so the other methods
 * only move dirtyFlags: the constructor's invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it back to 0.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.message.R;

public class ComplaintItemBinding extends ComplaintItemBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; every slot number must be below
     * the count of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_adapter_complaint_name, 1);
        sViewsWithIds.put(R.id.message_adapter_complaint_time, 2);
        sViewsWithIds.put(R.id.message_adapter_complaint_content, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ComplaintItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers root slot 0 plus the three id slots; because sIncludes is null, no
        // included layout is mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ComplaintItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches the empty switch in onFieldChange. The casts
        // follow the base constructor's order (content 3, name 1, time 2), so they must stay in
        // step with the slots in sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
            setRootTag(root);
        // rebind dirty flags
            invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and value and returns true without storing anything, since the
        // layout declares no variables.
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
                // There is nothing to bind, so running bindings only clears the flag that
                // hasPendingBindings reads.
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
        synchronized(this) {
                // Any nonzero value means bindings are pending; 1 replaces the initial -1.
                this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1;
}
