/*
 * Builds the date filter popup binding. Seventeen view ids map to slots 1 to 17, mapBindings fills
 * an 18-slot array from the root, and the constructor casts each slot into the abstract fields.
 * Its only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, under the instance lock.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class PopDateFilterBindingImpl extends PopDateFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each index is unique and under 18, the array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids and their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_date_filter_label1, 1);
        sViewsWithIds.put(R.id.pop_date_filter_label2, 2);
        sViewsWithIds.put(R.id.pop_date_filter_start_time, 3);
        sViewsWithIds.put(R.id.pop_date_filter_end_time, 4);
        sViewsWithIds.put(R.id.pop_date_filter_today, 5);
        sViewsWithIds.put(R.id.pop_date_filter_half_year, 6);
        sViewsWithIds.put(R.id.pop_date_filter_week, 7);
        sViewsWithIds.put(R.id.pop_date_filter_month, 8);
        sViewsWithIds.put(R.id.pop_date_filter_year, 9);
        sViewsWithIds.put(R.id.pop_date_filter_bottom_cl, 10);
        sViewsWithIds.put(R.id.pop_date_filter_label3, 11);
        sViewsWithIds.put(R.id.pop_date_filter_pend, 12);
        sViewsWithIds.put(R.id.pop_date_filter_bottom_v1, 13);
        sViewsWithIds.put(R.id.pop_date_filter_bottom_v2, 14);
        sViewsWithIds.put(R.id.pop_date_filter_process, 15);
        sViewsWithIds.put(R.id.pop_date_filter_reset, 16);
        sViewsWithIds.put(R.id.pop_date_filter_filter, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopDateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the 17 listed slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PopDateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: bottomContainer reads bindings[10],
        // endTimeText reads bindings[4] and startTimeText reads bindings[3], matching
        // pop_date_filter_bottom_cl, end_time and start_time above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root sits in slot 0, which has no id entry; it is stored only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set; from here the flag holds 1 until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are kept, so any id is accepted without effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing reaches a case and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; this class updates no view when bindings execute.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Locked so that a write from another thread is visible and the 64-bit value is read
        // whole.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flags to exactly 1, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
