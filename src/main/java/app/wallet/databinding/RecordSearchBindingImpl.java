/*
 * Builds the record search binding: mapBindings fills an eleven-slot array from the inflated tree,
 * and the constructor casts each slot into the parent's fields. Unlike the layouts with a separate
 * root field, the root here is itself a parent field, recordSearchRoot, so its tag is cleared
 * through that field. The dirty-flag methods keep one pending bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.wallet.R;

public class RecordSearchBindingImpl extends RecordSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slot numbers follow this table, not the field names. For example, record_search_filter
     * is slot 4 and feeds recordSearchTopFilter, and record_search_et is slot 5 and feeds
     * recordSearchInput.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_search_status_view, 1);
        sViewsWithIds.put(R.id.record_search_top_cl, 2);
        sViewsWithIds.put(R.id.record_search_back, 3);
        sViewsWithIds.put(R.id.record_search_filter, 4);
        sViewsWithIds.put(R.id.record_search_et, 5);
        sViewsWithIds.put(R.id.record_search_clear, 6);
        sViewsWithIds.put(R.id.record_search_history_cl, 7);
        sViewsWithIds.put(R.id.record_search_history_title, 8);
        sViewsWithIds.put(R.id.record_search_history_clear, 9);
        sViewsWithIds.put(R.id.record_search_history_pdd, 10);
    }

    public RecordSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 11 is the root slot 0 plus ten ids, the highest being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RecordSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to recordSearchRoot as a LinearLayout, because the root has no id in the
        // table and is placed at index 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.quavovik.base.widget.custom.layout.PDDFoldLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Uses the parent field because this class keeps no separate root field; it clears the
        // inflation tag before setRootTag attaches the binding.
        this.recordSearchRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with a rebind queued once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout because nothing is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so it agrees with concurrent writes from invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id counts as set even though nothing is stored, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only rebind work is resetting the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
