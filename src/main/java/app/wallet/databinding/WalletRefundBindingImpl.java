/*
 * Builds the wallet refund binding by letting mapBindings place the root in slot 0 and five ids in
 * slots 1 to 5, then casting them into the parent's fields. The root ConstraintLayout stays in
 * this class. The dirty-flag methods keep one pending bit: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.wallet.R;

public class WalletRefundBindingImpl extends WalletRefundBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * For example, wallet_refund_details is slot 3 and feeds refundTabDetails, whose name differs
     * from the id, and waller_refund_vp is slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_refund_view, 1);
        sViewsWithIds.put(R.id.wallet_refund_tool, 2);
        sViewsWithIds.put(R.id.wallet_refund_details, 3);
        sViewsWithIds.put(R.id.wallet_refund_tab, 4);
        sViewsWithIds.put(R.id.waller_refund_vp, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalletRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root slot plus five ids; the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WalletRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 5, because waller_refund_vp is the first parameter. Each cast
        // must match the view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root, kept here as a ConstraintLayout because no parent field holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending and queues a rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or expression exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means the scheduled pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and nothing is stored, because no variable is declared.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
