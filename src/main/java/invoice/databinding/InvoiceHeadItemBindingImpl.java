/*
 * Finds the eight child views of one head item and tracks whether its binding still has work
 * pending. The static id table drives ViewDataBinding.mapBindings over a nine-slot array. The
 * array constructor passes slots 1 to 8 to the parent fields and keeps slot 0 as the root. It then
 * records the binding on the root and marks it dirty. With no variables or observed fields,
 * executeBindings just clears that mark.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public class InvoiceHeadItemBindingImpl extends InvoiceHeadItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its index in the array that mapBindings fills. A further view would
        // need an unused index and a larger array length in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_invoice_head_item_label1, 1);
        sViewsWithIds.put(R.id.adapter_invoice_head_item_type, 2);
        sViewsWithIds.put(R.id.adapter_invoice_head_item_title, 3);
        sViewsWithIds.put(R.id.adapter_invoice_head_item_line, 4);
        sViewsWithIds.put(R.id.adapter_invoice_head_item_end, 5);
        sViewsWithIds.put(R.id.adapter_invoice_head_item_default, 6);
        sViewsWithIds.put(R.id.adapter_invoice_head_item_update, 7);
        sViewsWithIds.put(R.id.adapter_invoice_head_item_delete, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvoiceHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InvoiceHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, defaultText
        // comes first but is read from slot 6, the index given to
        // adapter_invoice_head_item_default; a view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
