/*
 * Binds an inflated invoice dialog layout to eight typed view references plus the root, with no
 * variables or expressions to apply. mapBindings uses sViewsWithIds to fill a 9-slot array, and
 * the array constructor casts the slots and passes them to the superclass in parameter order. It
 * then clears the root's tag, attaches the binding to the root and requests a first rebind.
 * dirtyFlags, guarded by the instance lock, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public class InvoiceDialogBinding extends InvoiceDialogBaseBinding2 {

    /**
     * Null because no included layouts need their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; it is filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 are used, and slot 0 is the root, which gives the array size of 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.invoice_dialog_head_cl, 1);
        sViewsWithIds.put(R.id.invoice_dialog_head_line, 2);
        sViewsWithIds.put(R.id.invoice_dialog_head_title, 3);
        // Slot 4 holds the view with id invoice_dialog_head_close. The constructor casts it to
        // RelativeLayout and passes it as the third view, contentLayout, so that view must be a
        // RelativeLayout.
        sViewsWithIds.put(R.id.invoice_dialog_head_close, 4);
        sViewsWithIds.put(R.id.invoice_dialog_head_btn, 5);
        sViewsWithIds.put(R.id.invoice_dialog_head_refresh, 6);
        sViewsWithIds.put(R.id.invoice_dialog_head_rlv, 7);
        sViewsWithIds.put(R.id.invoice_dialog_head_top_view, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending-rebind flags; nonzero means a rebind is pending
    public long dirtyFlags = -1L;

    /**
     * Root-only entry that fills a 9-slot array with mapBindings and delegates to the array
     * constructor.
     */
    public InvoiceDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InvoiceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the view type at each slot and the superclass parameter order;
        // for example, slot 5 becomes headButton and slot 1 becomes headLayout. The leading 0
        // means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // initialize components
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the slot-0 view once mapping is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Replaces the -1 set by the field initializer with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so field changes always return false and never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears dirtyFlags under the lock, which ends the pending state reported by
     * hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while dirtyFlags is nonzero, reading it under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the flag under the lock, then calls requestRebind outside it so scheduling does not
     * hold this instance's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
