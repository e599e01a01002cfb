/*
 * Gives typed access to the views of a list item layout whose root is a RelativeLayout. Unlike the
 * screen bindings, it keeps no root field of its own: slot 0 is passed to the base class as
 * rootLayout, and the constructor then uses that inherited field. The rest follows the same
 * pattern: mapBindings fills an 11-slot array through sViewIdMap, the base fields are assigned
 * from it, and the dirty flag is set and cleared without touching any view.
 */
package alliance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.alliance.R;
import com.quavovik.base.widget.custom.imageview.RoundImageView;

public class AllianceFilterItemBinding extends AllianceFilterItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 for the item's id'd views; the root is found at slot 0.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.adapter_alliance_filter_cl, 1);
        sViewIdMap.put(R.id.adapter_alliance_filter_riv, 2);
        sViewIdMap.put(R.id.adapter_alliance_filter_will_start, 3);
        sViewIdMap.put(R.id.adapter_alliance_filter_state_tv, 4);
        sViewIdMap.put(R.id.adapter_alliance_filter_discount, 5);
        sViewIdMap.put(R.id.adapter_alliance_filter_tv1, 6);
        sViewIdMap.put(R.id.adapter_alliance_filter_price, 7);
        sViewIdMap.put(R.id.adapter_alliance_filter_price_label, 8);
        sViewIdMap.put(R.id.adapter_alliance_filter_title, 9);
        sViewIdMap.put(R.id.adapter_alliance_filter_empty_iv, 10);
    }

    public AllianceFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the highest mapped slot, 10, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewIdMap));
    }

    public AllianceFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the base class's rootLayout. Slot 3 (the will_start id) is also cast to
        // RelativeLayout, and slot 2 to RoundImageView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RoundImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[3]
            );
        // this.rootLayout resolves to the inherited field, which the super call has already
        // assigned. Running these lines before super would not compile.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 1; hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as set and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so the method returns false and no field change schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag to 0 and writes no view.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
