/*
 * Creates an OrderSendedBinding from an inflated view tree whose root is the SmartRefreshLayout.
 * Three ids map to slots 1 to 3, mapBindings fills a four-slot array with the root at 0, and the
 * constructor passes slot 0 on as refreshLayout. No variables are bound, so the remaining methods
 * only set, clear and report one dirty flag.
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

public class OrderSendedBindingImpl extends OrderSendedBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the top point view, slot 2 the null layout and slot 3 the list.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.order_sended_top_point, 1);
        sViewsWithIds.put(R.id.order_sended_null, 2);
        sViewsWithIds.put(R.id.order_sended_rlv, 3);
    }

    /**
     * Every variable id is reported as set; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public OrderSendedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OrderSendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[3], (View) bindings[1]);
        // Every bit is set here, then invalidateAll() below replaces the flags with 1.
        this.mDirtyFlags = -1L;
        // refreshLayout is the root here, so clearing its tag clears the root's mapping tag before
        // setRootTag attaches this binding.
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
