/*
 * Builds the record item binding from an inflated row. mapBindings places the root in slot 0 and
 * each listed id in its numbered slot, and the constructor casts those slots to the parent's field
 * types in the parent's parameter order. The layout binds nothing, so the dirty-flag methods only
 * mark and clear one pending bit around a scheduled rebind.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.wallet.R;

public class BinderRecordItemBindingImpl extends BinderRecordItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers follow the table's own order, title views first and then content views; that
     * order differs from the field order in the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binder_record_title_line, 1);
        sViewsWithIds.put(R.id.binder_record_title_bg, 2);
        sViewsWithIds.put(R.id.binder_record_title_month, 3);
        sViewsWithIds.put(R.id.binder_record_title_year, 4);
        sViewsWithIds.put(R.id.binder_record_content_cl, 5);
        sViewsWithIds.put(R.id.binder_record_content_type, 6);
        sViewsWithIds.put(R.id.binder_record_content_date, 7);
        sViewsWithIds.put(R.id.binder_record_content_arrow, 8);
        sViewsWithIds.put(R.id.binder_record_content_money, 9);
        sViewsWithIds.put(R.id.binder_record_content_state, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BinderRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 11 is root slot 0 plus the ten ids, whose highest index is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BinderRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot that matches its parameter. For example,
        // binder_record_content_arrow is slot 8 and becomes binderRecordContentArrow, and
        // binder_record_title_line is slot 1 and becomes binderRecordTitleLine.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root and has no id in the table; it is kept only in this class, as a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step of construction: it marks the binding pending and asks the library to schedule
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single flag bit stands for "rebind needed".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags, for example
            // when executePendingBindings forces the pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for every id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so no notification ever sets the dirty flags.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no expression writes into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
