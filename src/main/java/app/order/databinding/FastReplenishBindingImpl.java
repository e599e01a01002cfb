/*
 * Fills the fast replenish binding from its inflated views. A static table assigns 13 view ids to
 * slots 1 to 13. mapBindings() gathers the matching views into a 14-entry array. The constructor
 * passes those slots to FastReplenishBinding in that class's parameter order. It keeps slot 0 in
 * its own rootLayout field, tags the root, and then requests a first rebind. mDirtyFlags is the
 * only mutable state, used under the instance lock by invalidateAll(), hasPendingBindings() and
 * executeBindings().
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.order.R;

public class FastReplenishBindingImpl extends FastReplenishBinding  {

    /**
     * Null because the layout has no included layouts needing their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds slot 0, the ConstraintLayout that no id entry maps. The superclass declares no field
     * for it.
     */
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table gives the _tv text views slots 4 to 7 and the matching filter views slots 8 to
        // 11.
        sViewsWithIds.put(R.id.fast_replenish_status_view, 1);
        sViewsWithIds.put(R.id.fast_replenish_toolbar, 2);
        sViewsWithIds.put(R.id.fast_replenish_filter_cl, 3);
        sViewsWithIds.put(R.id.fast_replenish_filter_replenished_tv, 4);
        sViewsWithIds.put(R.id.fast_replenish_filter_time_tv, 5);
        sViewsWithIds.put(R.id.fast_replenish_filter_brand_tv, 6);
        sViewsWithIds.put(R.id.fast_replenish_filter_cate_tv, 7);
        sViewsWithIds.put(R.id.fast_replenish_filter_replenished, 8);
        sViewsWithIds.put(R.id.fast_replenish_filter_time, 9);
        sViewsWithIds.put(R.id.fast_replenish_filter_brand, 10);
        sViewsWithIds.put(R.id.fast_replenish_filter_cate, 11);
        sViewsWithIds.put(R.id.fast_replenish_filter_refresh, 12);
        sViewsWithIds.put(R.id.fast_replenish_filter_rlv, 13);
    }

    public FastReplenishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 14 is the highest slot, 13, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FastReplenishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slot 10, filter_brand, goes first as brandView.
        // Slot 6, filter_brand_tv, goes second as brandText. Slot 2, the toolbar id, goes last as
        // the MaterialToolbar.
        super(bindingComponent, root, 0
                , (View) bindings[10]
                , (TextView) bindings[6]
                , (View) bindings[11]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (SmartRefreshLayout) bindings[12]
                , (View) bindings[8]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[13]
                , (View) bindings[9]
                , (TextView) bindings[5]
                , (View) bindings[1]
                , (MaterialToolbar) bindings[2]
                );
        // Assigned after super() returns, because a field of this subclass cannot be set before
        // the superclass constructor runs.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before invalidateAll() marks the binding dirty and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the initial -1 to the single bit 0x1, under the lock shared with hasPendingBindings() and
            // executeBindings().
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, means a rebind is pending.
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
        // The switch has no cases, so false is returned for every local field id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }
}
