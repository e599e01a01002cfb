/*
 * Builds the wallet remittance binding. mapBindings fills a twenty-five-slot array from the
 * inflated tree: the root goes to slot 0 and each id listed in the table goes to its numbered
 * slot. The constructor then casts each slot into the parent's field types, in the parent's
 * parameter order rather than slot order. The layout binds nothing, so the dirty-flag methods only
 * set one pending bit in invalidateAll, clear it in executeBindings and report it from
 * hasPendingBindings.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.wallet.R;

public class WalletRemittanceBindingImpl extends WalletRemittanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers follow this table's order, which differs from the field order in the parent.
     * For example, wallet_remittance_pay_bt is slot 1 and becomes payButton, while
     * wallet_remittance_process_cl is slot 2 and becomes processContainer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_remittance_pay_bt, 1);
        sViewsWithIds.put(R.id.wallet_remittance_process_cl, 2);
        sViewsWithIds.put(R.id.wallet_remittance_label1, 3);
        sViewsWithIds.put(R.id.wallet_remittance_process_iv1, 4);
        sViewsWithIds.put(R.id.wallet_remittance_process_iv2, 5);
        sViewsWithIds.put(R.id.wallet_remittance_process_iv3, 6);
        sViewsWithIds.put(R.id.wallet_remittance_pay_cl, 7);
        sViewsWithIds.put(R.id.wallet_remittance_label5, 8);
        sViewsWithIds.put(R.id.wallet_remittance_sign, 9);
        sViewsWithIds.put(R.id.wallet_remittance_money_et, 10);
        sViewsWithIds.put(R.id.wallet_remittance_account_label, 11);
        sViewsWithIds.put(R.id.wallet_remittance_account, 12);
        sViewsWithIds.put(R.id.wallet_remittance_account_view, 13);
        sViewsWithIds.put(R.id.wallet_remittance_account_dividing, 14);
        sViewsWithIds.put(R.id.wallet_remittance_clear_iv, 15);
        sViewsWithIds.put(R.id.wallet_remittance_label6, 16);
        sViewsWithIds.put(R.id.wallet_remittance_code_et, 17);
        sViewsWithIds.put(R.id.wallet_remittance_label8, 18);
        sViewsWithIds.put(R.id.wallet_remittance_remark_et, 19);
        sViewsWithIds.put(R.id.wallet_remittance_image_label, 20);
        sViewsWithIds.put(R.id.wallet_remittance_image, 21);
        sViewsWithIds.put(R.id.wallet_remittance_remove, 22);
        sViewsWithIds.put(R.id.wallet_remittance_label19, 23);
        sViewsWithIds.put(R.id.wallet_remittance_object_rlv, 24);
    }

    public WalletRemittanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 25 is the root slot plus twenty-four ids; the highest id index is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public WalletRemittanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks a slot by its parameter. For example, the first parameter,
        // accountText, takes slot 12 from wallet_remittance_account, and the fifth, rootLayout,
        // takes slot 0, the root. A cast that does not match the view's real class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's inflation tag through the parent field, since this class keeps no
        // separate root field, before setRootTag attaches the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, leaving the binding pending with a rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with hasPendingBindings and executeBindings
                // on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags, for example after
            // executePendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every id as set while storing nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression writes into any of the twenty-five views, so clearing the flags is the
            // whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
