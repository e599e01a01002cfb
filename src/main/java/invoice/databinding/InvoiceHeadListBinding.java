/*
 * Resolves the seven IDed views of the list layout into an 8-slot array, with slot 0 as the root,
 * and hands slots 1 to 7 to the base class. It declares no variables and observes nothing, so the
 * dirty flag only tracks whether a rebind was requested. invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public class InvoiceHeadListBinding extends InvoiceHeadListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices that the constructor below reads back out of the
        // bindings array.
        sViewsWithIds.put(R.id.invoice_head_list_top_cl, 1);
        sViewsWithIds.put(R.id.invoice_head_list_top_back, 2);
        sViewsWithIds.put(R.id.invoice_head_list_top_title, 3);
        sViewsWithIds.put(R.id.invoice_head_list_bottom_rl, 4);
        sViewsWithIds.put(R.id.invoice_head_list_commit_btn, 5);
        sViewsWithIds.put(R.id.invoice_head_list_refresh, 6);
        sViewsWithIds.put(R.id.invoice_head_list_rlv, 7);
    }
    // views
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public InvoiceHeadListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot in sViewsWithIds, with slot 0 kept for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InvoiceHeadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor rather than the slot numbers. For example, the
        // bottom bar (slot 4) comes first and the top bar (slot 1) sixth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending only after all fields are assigned.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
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
        synchronized(this) {
            // Only bit 1 is used, because there are no variables or observed fields to give other
            // bits meaning.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // No variables exist, so every ID is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
