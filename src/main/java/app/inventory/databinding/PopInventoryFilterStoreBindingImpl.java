/*
 * Builds the pop-up binding from an inflated root. The eleven ids in sViewsWithIds are found in
 * one scan and cast by slot into the parent's fields, and the root ConstraintLayout is kept as
 * mboundView0. With no variables or expressions, the rebind cycle only sets and clears a dirty
 * flag. The flag starts with all bits set, so a binding counts as pending from construction.
 */
package app.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.inventory.R;

public class PopInventoryFilterStoreBindingImpl extends PopInventoryFilterStoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's view order, 1 through 11, and leave 0 for the root; the
        // constructor relies on these exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_inventory_filter_store_top_cl, 1);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_small_title, 2);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_title, 3);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_close_iv, 4);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_close, 5);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_bottom_rl, 6);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_bottom_ll, 7);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_bottom_ll_delete, 8);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_bottom_ll_pay, 9);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_bottom_add_cart, 10);
        sViewsWithIds.put(R.id.pop_inventory_filter_store_rlv, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PopInventoryFilterStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus eleven id slots; adding an id needs both a map entry
        // and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PopInventoryFilterStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot registered for that id. Slot 10 (add_cart) becomes the first
        // argument and slot 1 (top_cl) the last. A wrong index throws ClassCastException only when
        // the types differ.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root view to this binding, and
        // invalidateAll marks the first bind as pending.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
