package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.wallet.R;

public class WalletRechargeBinding extends AbstractWalletRechargeBinding  {

    /**
     * Always null; passed unchanged to mapBindings().
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wallet_recharge_status_view, 1);
        sViewsWithIds.put(R.id.wallet_recharge_title, 2);
        sViewsWithIds.put(R.id.top_title_back, 3);
        sViewsWithIds.put(R.id.top_title_center, 4);
        sViewsWithIds.put(R.id.wallet_recharge_account, 5);
        sViewsWithIds.put(R.id.wallet_recharge_tab, 6);
        sViewsWithIds.put(R.id.wallet_recharge_viewpager, 7);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout7;

    public WalletRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 8 is one more than the largest index in sViewsWithIds. Indices 1 to 7
        // come from the map, and index 0 is the one slot the map never assigns.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WalletRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        // Index 0 is kept in this subclass instead of being passed to the superclass, and it is
        // the only view whose tag is cleared.
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, so every field is already assigned before it calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the initial -1, with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind() is called after the lock is released, so it runs without holding this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() write under. Any non-zero value counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // nothing is bound; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        // Afterwards hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
