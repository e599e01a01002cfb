/*
 * Resolves the top/bottom item layout into a GroupAdapterSuitBinding. Ten ids get slots 1 to 10 in
 * the static table, mapBindings fills an 11-slot array with slot 0 as the root, and the
 * constructor casts the slots into the parent's fields. There are no variables, so the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only records whether a rebind was asked
 * for.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class GroupAdapterSuitBindingImpl extends GroupAdapterSuitBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The top-section ids take slots 1 to 4, the image takes 5, the bottom section takes 6 to 9
     * and the empty image takes 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_adapter_suit_top, 1);
        sViewsWithIds.put(R.id.group_adapter_suit_arrow_top, 2);
        sViewsWithIds.put(R.id.group_adapter_suit_tv_top, 3);
        sViewsWithIds.put(R.id.group_adapter_suit_price_top, 4);
        sViewsWithIds.put(R.id.group_adapter_suit_iv, 5);
        sViewsWithIds.put(R.id.group_adapter_suit_bottom_, 6);
        sViewsWithIds.put(R.id.group_adapter_suit_arrow, 7);
        sViewsWithIds.put(R.id.group_adapter_suit_tv, 8);
        sViewsWithIds.put(R.id.group_adapter_suit_price, 9);
        sViewsWithIds.put(R.id.group_adapter_suit_empty, 10);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupAdapterSuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is slot 0 for the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public GroupAdapterSuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters rather than slot order: suitArrow
        // is slot 7, suitArrowTop is 2, suitBottom is 6 and suitTop is 1. A slot number changed
        // here without changing the id table hands a field the wrong view, or throws
        // ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Has to come after the field assignments so the requested rebind sees a fully built
        // object.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True for any id, with nothing stored, as this class declares no variable fields.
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
            // Clearing the flag is all a rebind does here, because no expressions are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
