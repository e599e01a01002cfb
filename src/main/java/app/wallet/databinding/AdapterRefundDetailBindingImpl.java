/*
 * Creates the refund-detail item binding by letting mapBindings sort the inflated children into
 * numbered slots, then passing slots 1 to 6 to the parent in order. The dirty-flag methods run an
 * empty rebind cycle. invalidateAll marks the binding pending and schedules a pass,
 * executeBindings clears the mark without touching any view, and hasPendingBindings reports
 * whether that pass is still outstanding.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.wallet.R;

public class AdapterRefundDetailBindingImpl extends AdapterRefundDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id maps to the slot whose view becomes the field with the same number; for example,
     * adapter_refund_detail_v4 goes to slot 4 and so to adapterRefundDetailV4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_refund_detail_v1, 1);
        sViewsWithIds.put(R.id.adapter_refund_detail_v2, 2);
        sViewsWithIds.put(R.id.adapter_refund_detail_v3, 3);
        sViewsWithIds.put(R.id.adapter_refund_detail_v4, 4);
        sViewsWithIds.put(R.id.adapter_refund_detail_v5, 5);
        sViewsWithIds.put(R.id.adapter_refund_detail_v6, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 7 is the root slot 0 plus six ids. Adding an id to the table without raising
        // this count leaves the new index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdapterRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag attaches this binding
        // to the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so a scheduled rebind never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because invalidateAll, hasPendingBindings and
                // executeBindings may be called from different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; no other state is checked, because the layout binds
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id even though nothing is kept, because no variable exists to
        // reject or store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll uses, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
