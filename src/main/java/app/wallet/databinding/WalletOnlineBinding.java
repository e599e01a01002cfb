/*
 * Builds the online wallet screen's binding by resolving the inflated layout into a 29-slot array
 * and passing each slot, cast to its type, to the superclass constructor. sViewsWithIds maps 28
 * ids to slots 1 through 28. Slot 0 goes to the superclass as alipayLayout, so unlike its sibling
 * bindings this class has no separate root field. The constructor clears alipayLayout's tag, tags
 * root and calls invalidateAll(). With no variables, executeBindings only resets mDirtyFlags to 0.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.wallet.R;

public class WalletOnlineBinding extends AbstractWalletOnlineBinding  {

    /**
     * Always null; passed unchanged to mapBindings().
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers index the bindings array that the three-argument constructor reads.
        // mapBindings is sized 29, one above the highest slot (28), and the two must stay in step.
        sViewsWithIds.put(R.id.wallet_online_cl, 1);
        sViewsWithIds.put(R.id.wallet_online_account_cl, 2);
        sViewsWithIds.put(R.id.wallet_online_label1, 3);
        sViewsWithIds.put(R.id.wallet_balance_refund, 4);
        sViewsWithIds.put(R.id.wallet_online_blue_point, 5);
        sViewsWithIds.put(R.id.wallet_online_label2, 6);
        sViewsWithIds.put(R.id.wallet_online_center_point, 7);
        sViewsWithIds.put(R.id.wallet_online_red_point, 8);
        sViewsWithIds.put(R.id.wallet_online_label3, 9);
        sViewsWithIds.put(R.id.wallet_online_use_money, 10);
        sViewsWithIds.put(R.id.wallet_online_freeze_money, 11);
        sViewsWithIds.put(R.id.wallet_online_pay_cl, 12);
        sViewsWithIds.put(R.id.wallet_online_label4, 13);
        sViewsWithIds.put(R.id.wallet_online_sign, 14);
        sViewsWithIds.put(R.id.wallet_online_et, 15);
        sViewsWithIds.put(R.id.wallet_online_clear_iv, 16);
        sViewsWithIds.put(R.id.wallet_online_1k_bt, 17);
        sViewsWithIds.put(R.id.wallet_online_2k_bt, 18);
        sViewsWithIds.put(R.id.wallet_online_5k_bt, 19);
        sViewsWithIds.put(R.id.wallet_online_1w_bt, 20);
        sViewsWithIds.put(R.id.wallet_online_label5, 21);
        sViewsWithIds.put(R.id.wallet_online_alipay_cl, 22);
        sViewsWithIds.put(R.id.wallet_online_alipay_icon, 23);
        sViewsWithIds.put(R.id.wallet_online_alipay_iv, 24);
        sViewsWithIds.put(R.id.wallet_online_wxpay_cl, 25);
        sViewsWithIds.put(R.id.wallet_online_wxpay_icon, 26);
        sViewsWithIds.put(R.id.wallet_online_wxpay_iv, 27);
        sViewsWithIds.put(R.id.wallet_online_pay_bt, 28);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    /**
     * mapBindings places each view under root whose id is listed in sViewsWithIds at its slot in a
     * new 29-element array, then delegates.
     */
    public WalletOnlineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot is cast to the type that its superclass parameter expects. A view of another type
     * throws ClassCastException, and a null slot is passed on as null.
     */
    public WalletOnlineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // titleTextView takes bindings[4], filled from R.id.wallet_balance_refund. onlineButton
        // takes bindings[17], filled from R.id.wallet_online_1k_bt, and onlineCenterButton takes
        // bindings[20], filled from R.id.wallet_online_1w_bt. alipayLayout takes bindings[0], the
        // one slot not listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Button) bindings[17]
            , (Button) bindings[20]
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (View) bindings[5]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[16]
            , (EditText) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[0]
            , (Button) bindings[28]
            , (ConstraintLayout) bindings[12]
            , (View) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
        );
        // Slot 0 reached this class through the superclass as alipayLayout, so this is the view
        // whose tag is cleared.
        this.alipayLayout.setTag(null);
        // Links this binding to root, so that DataBindingUtil lookups on that view find it.
        setRootTag(root);
        // invalidateAll() runs last, so every field is already assigned before it calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here. It overwrites the initial -1, and both
                // values count as pending in hasPendingBindings.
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
        // Accepts every variableId and discards the value, because no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Having no case labels, the switch lets every localFieldId fall through to return false,
        // so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // nothing is bound; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Afterwards hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
