/*
 * Builds the refund form binding by resolving the inflated layout into a 28-slot array and passing
 * each slot, cast to its view type, to the superclass constructor. sViewsWithIds maps 27 view ids
 * to slots 1 through 27, and slot 0 is kept as rootLayout31. The constructor then clears that
 * view's tag, tags the root and calls invalidateAll(). No data is bound: setVariable accepts every
 * id, onFieldChange reports nothing, and executeBindings only resets mDirtyFlags to 0.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.wallet.R;

public class RefundBinding extends AbstractRefundBinding  {

    /**
     * Always null; passed unchanged to mapBindings().
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers are the bindings indexes that the three-argument constructor reads.
        // mapBindings is sized 28, one above the highest slot (27), and the two numbers must move
        // together.
        sViewsWithIds.put(R.id.refund_content_cl, 1);
        sViewsWithIds.put(R.id.refund_amount, 2);
        sViewsWithIds.put(R.id.refund_edit_label, 3);
        sViewsWithIds.put(R.id.refund_amount_edit, 4);
        sViewsWithIds.put(R.id.refund_amount_clear, 5);
        sViewsWithIds.put(R.id.refund_view, 6);
        sViewsWithIds.put(R.id.refund_amount_ll, 7);
        sViewsWithIds.put(R.id.refundable_amount, 8);
        sViewsWithIds.put(R.id.exceeding_balance, 9);
        sViewsWithIds.put(R.id.full_refund, 10);
        sViewsWithIds.put(R.id.refund_refunding_account, 11);
        sViewsWithIds.put(R.id.wallet_layout_unionpay, 12);
        sViewsWithIds.put(R.id.refund_remarks_label, 13);
        sViewsWithIds.put(R.id.refund_remark_edit, 14);
        sViewsWithIds.put(R.id.refund_remark_view, 15);
        sViewsWithIds.put(R.id.refund_tips, 16);
        sViewsWithIds.put(R.id.refund_tips2, 17);
        sViewsWithIds.put(R.id.wallet_layout_corporate, 18);
        sViewsWithIds.put(R.id.corporate_name, 19);
        sViewsWithIds.put(R.id.refund_corporate_name_edit, 20);
        sViewsWithIds.put(R.id.bank_account, 21);
        sViewsWithIds.put(R.id.refund_bank_account_edit, 22);
        sViewsWithIds.put(R.id.bank_branch, 23);
        sViewsWithIds.put(R.id.refund_bank_branch_edit, 24);
        sViewsWithIds.put(R.id.corporate_remark, 25);
        sViewsWithIds.put(R.id.refund_corporate_remark_edit, 26);
        sViewsWithIds.put(R.id.refund_submit, 27);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout31;

    /**
     * mapBindings fills a new 28-element array with the views found under root whose ids appear in
     * sViewsWithIds, then delegates to the constructor below.
     */
    public RefundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its parameter's type, so a slot holding a different kind of view throws
     * ClassCastException. A null slot is passed on as null.
     */
    public RefundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, bankAccountTextView takes
        // bindings[21], filled from R.id.bank_account, and bankAccountEditText later takes
        // bindings[22], filled from R.id.refund_bank_account_edit. The last argument,
        // unionpayLayout, is bindings[12], filled from R.id.wallet_layout_unionpay.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[22]
            , (EditText) bindings[24]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[20]
            , (EditText) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (EditText) bindings[14]
            , (View) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[27]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (View) bindings[6]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[12]
        );
        // Slot 0 has no entry in sViewsWithIds and no superclass parameter, so it is held here in
        // this class's own field.
        this.rootLayout31 = (ConstraintLayout) bindings[0];
        this.rootLayout31.setTag(null);
        // Links this binding to root, so that DataBindingUtil lookups on that view return it.
        setRootTag(root);
        // invalidateAll() runs last, so every field is already assigned before it calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier value, including the initial -1, is replaced by the single bit 0x1.
                // hasPendingBindings treats both as pending.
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
        // Every variableId is accepted and the value is dropped. There are no variables for it to
        // be stored in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case labels exist, so the method always returns false and field changes never request
        // a rebind.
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
