/*
 * Binds a layout of 25 views, the root plus 24 id-mapped children, to the fields of
 * FastRemittanceBindingBase, with no variables or observable fields. The short constructor lets
 * ViewDataBinding.mapBindings fill a 25-slot array, placing each id listed in sViewIds at its
 * slot, and the long constructor casts each slot to the matching base-class parameter. Rebinding
 * only toggles a dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and no view content is changed here.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.wallet.R;

public class FastRemittanceBinding extends FastRemittanceBindingBase{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIds;
    public final ConstraintLayout root;
    public long dirtyFlags = -1;

    public FastRemittanceBinding(DataBindingComponent bindingComponent,
                                 View root) {
        // Size 25 covers slot 0 for the root and slots 1-24 from the ids in sViewIds, so adding a
        // view to the map needs this size raised to its new highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewIds));
    }

    public FastRemittanceBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Arguments are positional and each slot number matches the sViewIds entry for that view,
        // e.g. bindings[13] is wallet_fast_remittance_account and goes to the account parameter.
        // Reordering either the indices or the base-class parameters swaps views silently or fails
        // with ClassCastException on a type mismatch.
        super(bindingComponent, root, 0, (TextView) bindings[13], (View) bindings[15],
                (TextView) bindings[12], (View) bindings[14], (TextView) bindings[3], (View) bindings[1], (ImageView) bindings[11],
                (EditText) bindings[17], (ImageFilterView) bindings[21], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[18], (EditText) bindings[10], (RecyclerView) bindings[24],
                (TextView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (View) bindings[4], (EditText) bindings[19], (ImageView) bindings[22], (TextView) bindings[9]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping; setRootTag then records this binding
        // on the root view passed in.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, as this binding has no variable fields to
        // hold a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so the empty switch matches
        // nothing and false reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // hasPendingBindings reports false from here until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }

    static {
        // Slots start at 1 because slot 0 is the root; each value must be unique and below the
        // mapBindings size of 25.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.wallet_fast_remittance_center_point, 1);
        sViewIds.put(R.id.wallet_fast_remittance_pay_bt, 2);
        sViewIds.put(R.id.wallet_fast_remittance_cancel_bt, 3);
        sViewIds.put(R.id.wallet_fast_remittance_process_view, 4);
        sViewIds.put(R.id.wallet_fast_remittance_process_iv1, 5);
        sViewIds.put(R.id.wallet_fast_remittance_process_iv2, 6);
        sViewIds.put(R.id.wallet_fast_remittance_process_iv3, 7);
        sViewIds.put(R.id.wallet_fast_remittance_label5, 8);
        sViewIds.put(R.id.wallet_fast_remittance_sign, 9);
        sViewIds.put(R.id.wallet_fast_remittance_money_et, 10);
        sViewIds.put(R.id.wallet_fast_remittance_clear_iv, 11);
        sViewIds.put(R.id.wallet_fast_remittance_account_label, 12);
        sViewIds.put(R.id.wallet_fast_remittance_account, 13);
        sViewIds.put(R.id.wallet_fast_remittance_account_view, 14);
        sViewIds.put(R.id.wallet_fast_remittance_account_dividing, 15);
        sViewIds.put(R.id.wallet_fast_remittance_label6, 16);
        sViewIds.put(R.id.wallet_fast_remittance_code_et, 17);
        sViewIds.put(R.id.wallet_fast_remittance_label8, 18);
        sViewIds.put(R.id.wallet_fast_remittance_remark_et, 19);
        sViewIds.put(R.id.wallet_fast_remittance_image_label, 20);
        sViewIds.put(R.id.wallet_fast_remittance_image, 21);
        sViewIds.put(R.id.wallet_fast_remittance_remove, 22);
        sViewIds.put(R.id.wallet_fast_remittance_label19, 23);
        sViewIds.put(R.id.wallet_fast_remittance_object_rlv, 24);
    }
}
