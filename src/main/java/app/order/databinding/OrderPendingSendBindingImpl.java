/*
 * Builds the pending send binding from its inflated views. Three ids are mapped to slots 1 to 3,
 * and mapBindings() gathers them into a 4-entry array. Slot 0, which no id maps, is the
 * SmartRefreshLayout and becomes the refreshLayout field. The constructor then tags the root and
 * requests a first rebind. The dirty flags are shared under the instance lock by invalidateAll(),
 * hasPendingBindings() and executeBindings().
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.order.R;

public class OrderPendingSendBindingImpl extends OrderPendingSendBinding  {

    /**
     * Null because the layout has no included layouts needing their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_pendsend_top_point, 1);
        sViewsWithIds.put(R.id.order_pendsend_null, 2);
        sViewsWithIds.put(R.id.order_pendsend_rlv, 3);
    }

    public OrderPendingSendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four entries: the highest slot, 3, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OrderPendingSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the null id, goes first as emptyView. Slot 0 goes second as the
        // SmartRefreshLayout. Slot 3 becomes sendList, and slot 1 becomes topPointView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (SmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (View) bindings[1]
                );
        // refreshLayout is the slot 0 view, so its tag is cleared here, and then the root
        // parameter is passed to setRootTag().
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last so all fields are set before invalidateAll() marks the binding dirty and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with the single bit 0x1; both values count as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
