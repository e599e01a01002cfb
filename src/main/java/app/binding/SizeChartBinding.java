/*
 * Binds the size-chart screen: three ids map to indices 1–3, mapBindings fills a four-slot array,
 * and the constructor passes the list, status view and toolbar to AbstractSizeChartBinding, then
 * tags the root and marks itself dirty.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class SizeChartBinding extends app.binding.AbstractSizeChartBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.size_chart_status_view, 1);
        sViewsWithIds.put(R.id.size_chart_toolbar, 2);
        // These indices are the array positions read below: slot 3 is cast to RecyclerView, slot 2
        // to MaterialToolbar, and slot 1 stays a plain View.
        sViewsWithIds.put(R.id.size_chart_rlv, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SizeChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SizeChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView is passed first although its index is last, following the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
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

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resets the flag to 0, so hasPendingBindings reports false until the next
                // invalidateAll.
                mDirtyFlags = 0x0L;
        }
    }
    // Reports whether the dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0, which holds only after executeBindings and before
        // the next invalidateAll.
        return false;
    }

    // Sets the dirty flag, then calls requestRebind() outside the lock.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
