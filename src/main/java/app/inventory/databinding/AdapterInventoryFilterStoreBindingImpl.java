/*
 * Builds the concrete row binding. The root is scanned once for the five ids in sViewsWithIds, the
 * found views are handed to the parent by slot, and the root LinearLayout is kept as mboundView0.
 * The layout declares no variables or expressions, so the bind cycle only sets and clears a dirty
 * flag.
 */
package app.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.inventory.InventoryLinearLayout;
import com.quavovik.inventory.R;

public class AdapterInventoryFilterStoreBindingImpl extends AdapterInventoryFilterStoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these run 1
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_inventory_filter_store_thumb, 1);
        sViewsWithIds.put(R.id.adapter_inventory_filter_store_code, 2);
        sViewsWithIds.put(R.id.adapter_inventory_filter_store_money, 3);
        sViewsWithIds.put(R.id.adapter_inventory_filter_store_warehouse, 4);
        sViewsWithIds.put(R.id.adapter_inventory_filter_store_ill, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public AdapterInventoryFilterStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the array for the root plus five id slots, and mapBindings fills it by walking
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterInventoryFilterStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: the code TextView sits in slot 2
        // but is the first view argument, and the thumb in slot 1 is the fourth.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (InventoryLinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root to this binding, and
        // invalidateAll then schedules the first bind.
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
