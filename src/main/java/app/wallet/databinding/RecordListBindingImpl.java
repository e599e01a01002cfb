/*
 * Builds the record list binding by letting mapBindings fill a nine-slot array from the inflated
 * tree and casting each slot to the parent's field types. Slot 0 is the root ConstraintLayout and
 * is kept in this class. The remaining methods keep one pending bit: invalidateAll sets it and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.wallet.R;

public class RecordListBindingImpl extends RecordListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots run in table order from the top bar to the list; for example, record_list_rlv is slot
     * 8 and becomes recordListRlv.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_list_top_cl, 1);
        sViewsWithIds.put(R.id.record_list_top_back, 2);
        sViewsWithIds.put(R.id.record_list_top_title, 3);
        sViewsWithIds.put(R.id.record_list_top_search, 4);
        sViewsWithIds.put(R.id.record_list_refresh, 5);
        sViewsWithIds.put(R.id.record_list_null_cl, 6);
        sViewsWithIds.put(R.id.record_list_null_img, 7);
        sViewsWithIds.put(R.id.record_list_rlv, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 is one root slot plus eight ids; the highest index used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes first because record_list_null_cl is the first field, not the first id; each
        // cast must match both the parameter type and the view's real class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag so that setRootTag can record this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Needed after construction so the binding starts out pending and a rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock protects the flag from invalidateAll and executeBindings running on
                // different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is queued but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and ignored, because the layout has no variables to hold.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind has no view updates, so resetting the flags is its only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
