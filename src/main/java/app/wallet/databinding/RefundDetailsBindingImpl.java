/*
 * Builds the refund details binding from an inflated tree in which the SmartRefreshLayout is the
 * root. mapBindings fills three slots: the root at index 0 and two ids at 1 and 2. The constructor
 * passes the slots to the parent in its parameter order. The dirty-flag methods hold one pending
 * bit, set by invalidateAll and cleared by executeBindings.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.wallet.R;

public class RefundDetailsBindingImpl extends RefundDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the two children are listed; the root gets slot 0 without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refund_details_rv, 1);
        sViewsWithIds.put(R.id.refund_no_good_ll, 2);
    }

    public RefundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 3 is the root slot plus the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RefundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The middle argument is slot 0, the root, because refundRefreshLayout is the second
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root is reached through the parent field, because this class has no separate root
        // field.
        this.refundRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding pending; nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the scheduled executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports success for any id while storing nothing, since no variable exists.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so nothing outside invalidateAll sets the flags.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view updates, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
