/*
 * Binds a layout whose root is a ConstraintLayout to typed view references. Each view ID in the
 * static table is resolved into a slot of a 39-entry array, slots 1 to 38 go to the superclass
 * constructor, and slot 0 stays here as the root. The layout declares no variables and observes no
 * fields, so the dirty flag only records whether a rebind was asked for. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public class InvoiceHeadBinding extends InvoiceApplyFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Maps each view resource ID to its slot in the bindings array. Slot 0 is the root, so
        // these 38 entries fill slots 1 to 38 and the array needs 39 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_head_top_cl, 1);
        sViewsWithIds.put(R.id.invoice_head_top_back, 2);
        sViewsWithIds.put(R.id.invoice_head_top_title, 3);
        sViewsWithIds.put(R.id.invoice_head_type_cl, 4);
        sViewsWithIds.put(R.id.invoice_head_type_tv, 5);
        sViewsWithIds.put(R.id.invoice_head_type_personal, 6);
        sViewsWithIds.put(R.id.invoice_head_type_company, 7);
        sViewsWithIds.put(R.id.invoice_head_head_cl, 8);
        sViewsWithIds.put(R.id.invoice_head_head_tv, 9);
        sViewsWithIds.put(R.id.invoice_head_head_et, 10);
        sViewsWithIds.put(R.id.invoice_head_head_clear, 11);
        sViewsWithIds.put(R.id.invoice_head_tax_cl, 12);
        sViewsWithIds.put(R.id.invoice_head_tax_tv, 13);
        sViewsWithIds.put(R.id.invoice_head_tax_et, 14);
        sViewsWithIds.put(R.id.invoice_head_choose_rl, 15);
        sViewsWithIds.put(R.id.invoice_head_choose_cl, 16);
        sViewsWithIds.put(R.id.invoice_head_line2, 17);
        sViewsWithIds.put(R.id.invoice_head_expend_tv, 18);
        sViewsWithIds.put(R.id.invoice_head_expend_iv, 19);
        sViewsWithIds.put(R.id.invoice_head_line3, 20);
        sViewsWithIds.put(R.id.invoice_head_bank_ecl, 21);
        sViewsWithIds.put(R.id.invoice_head_bank_name, 22);
        sViewsWithIds.put(R.id.invoice_head_bank_name_tv, 23);
        sViewsWithIds.put(R.id.invoice_head_bank_name_et, 24);
        sViewsWithIds.put(R.id.invoice_head_bank_code, 25);
        sViewsWithIds.put(R.id.invoice_head_bank_code_tv, 26);
        sViewsWithIds.put(R.id.invoice_head_bank_code_et, 27);
        sViewsWithIds.put(R.id.invoice_head_company_address, 28);
        sViewsWithIds.put(R.id.invoice_head_company_address_tv, 29);
        sViewsWithIds.put(R.id.invoice_head_company_address_et, 30);
        sViewsWithIds.put(R.id.invoice_head_company_phone, 31);
        sViewsWithIds.put(R.id.invoice_head_company_phone_tv, 32);
        sViewsWithIds.put(R.id.invoice_head_company_phone_et, 33);
        sViewsWithIds.put(R.id.invoice_head_def_cl, 34);
        sViewsWithIds.put(R.id.invoice_head_def_tv1, 35);
        sViewsWithIds.put(R.id.invoice_head_def_tv2, 36);
        sViewsWithIds.put(R.id.invoice_head_def_switch, 37);
        sViewsWithIds.put(R.id.invoice_head_commit_btn, 38);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs. After that it only holds 1 (rebind requested) or 0 (bound).
     */
    public long mDirtyFlags = -1L;

    public InvoiceHeadBinding(DataBindingComponent bindingComponent, View root) {
        // The 39 must stay one more than the highest slot in sViewsWithIds. If a slot 39 were
        // added without raising it, the array would have no room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public InvoiceHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the superclass parameters, not by slot number: the
        // first is slot 25 and the last is slot 5. Swapping two entries of different view types
        // fails at the cast with a ClassCastException. Swapping two of the same type silently
        // hands over the wrong view. A local field count of 0 matches there being no observed
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Button) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.Switch) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first rebind sees a fully built
        // object.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // With no variables there is nothing to push into the views, so clearing the flag is the
        // whole binding pass. The flag is only touched under this object's monitor, which
        // hasPendingBindings and invalidateAll also use.
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Setting the single flag bit and then requesting a rebind means the next executeBindings
        // clears it again. The request itself is made outside the lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // The layout declares no variables, so every ID is refused, and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }
}
