/*
 * Binds an item layout that stores no variables. Seven view ids get slots 1 to 7 in a static
 * table, and mapBindings fills an eight-slot array. The second constructor casts the slots into
 * the superclass's seven views and keeps slot 0 as the root LinearLayout. A single dirty flag
 * tracks pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import com.quavovik.common.view.ItemLinearLayout;
import com.quavovik.goods.R;

public class AdapterFilterStoreBinding extends AbstractAdapterFilterStoreBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are indexes into the bindings array; 7 is the highest, so 8 slots are
        // requested below, with slot 0 for the root.
        sViewsWithIds.put(R.id.adapter_filter_store_ll, 1);
        sViewsWithIds.put(R.id.adapter_filter_store_ll_iv, 2);
        sViewsWithIds.put(R.id.adapter_filter_store_thumb, 3);
        sViewsWithIds.put(R.id.adapter_filter_store_code, 4);
        sViewsWithIds.put(R.id.adapter_filter_store_money, 5);
        sViewsWithIds.put(R.id.adapter_filter_store_warehouse, 6);
        sViewsWithIds.put(R.id.adapter_filter_store_ill, 7);
    }

    // views
    @NonNull
    public final LinearLayout root;

    public AdapterFilterStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AdapterFilterStoreBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: code comes from slot 4,
        // ill from 7, ll from 1. Each cast must match the inflated view's class.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ItemLinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (ImageFilterView) bindings[3]
                , (TextView) bindings[6]
        );
        this.root = (LinearLayout) bindings[0];
        // Clears the tag on the slot-0 LinearLayout held in the field root, not on the
        // constructor's View parameter.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // Stays true from construction until executeBindings runs, since invalidateAll leaves
            // the flag at 1 and nothing else here changes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    //dirty flag
    public long mDirtyFlags = -1;
}
