/*
 * Binds a list screen whose root is a SmartRefreshLayout. mapBindings gathers the root and three
 * mapped views into four slots. The constructor passes them to the base as emptyLayout,
 * refreshLayout, topPointView and recyclerView. No expressions are bound, so the binding cycle
 * only raises and clears dirtyFlags.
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

public class OrderAllBinding extends OrderAllBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots: order_all_top_point 1, order_all_null 2, order_collect_rlv 3.
        viewsWithIds.put(R.id.order_all_top_point, 1);
        viewsWithIds.put(R.id.order_all_null, 2);
        viewsWithIds.put(R.id.order_collect_rlv, 3);
    }

    // dirty flags
    public long dirtyFlags = -1L;

    public OrderAllBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public OrderAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: order_all_null sits in slot 2 and is passed first, so it becomes emptyLayout.
        // The root in slot 0 becomes refreshLayout, slot 1 becomes topPointView and slot 3 becomes
        // recyclerView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (SmartRefreshLayout) bindings[0]
                , (View) bindings[1]
                , (RecyclerView) bindings[3]
               );

        // refreshLayout holds slot 0, the root, so its tag is cleared before setRootTag.
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Keeps nothing and reports true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields were registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Resets the flag to 0; no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True until executeBindings has run once after the last invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Raises the flag under the lock, then schedules a binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
