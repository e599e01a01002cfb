/*
 * Finds the views of one dialog head item and keeps track of whether the binding has work pending.
 * The root constructor uses the static id table to fill a six-slot array from the view tree. The
 * array constructor then hands slots 1 to 5 to the parent fields, keeps slot 0 as the root and
 * marks everything dirty. The layout has no variables or observed fields, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public class InvoiceDialogHeadItemBindingImpl extends InvoiceDialogHeadItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an array index. Slot 0 is left for the root view, so the five ids take 1
        // to 5 and the array needs length 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_invoice_dialog_head_edit, 1);
        sViewsWithIds.put(R.id.adapter_invoice_dialog_head_title, 2);
        sViewsWithIds.put(R.id.adapter_invoice_dialog_head_flag, 3);
        sViewsWithIds.put(R.id.adapter_invoice_dialog_head_default, 4);
        sViewsWithIds.put(R.id.adapter_invoice_dialog_head_click, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvoiceDialogHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InvoiceDialogHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order.
        // For example, adapter_invoice_dialog_head_click sits in slot 5 and becomes clickView, the
        // first view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 in place of its initial -1, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
