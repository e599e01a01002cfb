/*
 * Maps three view ids to array slots, casts each slot to its field type and passes the views up to
 * the base class. The only other state is a one-bit dirty flag, set on construction and cleared by
 * executeBindings.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.invoice.R;

/** Binding for the invoice_fragment_list layout (root tag "layout/invoice_fragment_list_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class InvoiceFragmentListBindingImpl extends InvoiceFragmentListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot: invoice_index_srl goes to slot 1, which the constructor casts
        // to SmartRefreshLayout for refreshLayout. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.invoice_index_srl, 1);
        sViewsWithIds.put(R.id.invoice_index_rv, 2);
        sViewsWithIds.put(R.id.invoice_index_list_null, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InvoiceFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InvoiceFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a mapped view has a different type, its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Swaps the all-ones initial flags for 1, so a pending rebind shows until
            // executeBindings sets the flags to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
