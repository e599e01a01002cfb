/*
 * Gives typed access to the eleven placeholder views of a skeleton layout whose root is a
 * ConstraintLayout. mapBindings places them in a 12-slot array through sViewIdMap, and they reach
 * the base class as plain Views. Because every cast is to View, no cast here can fail whatever
 * view types the layout uses. Nothing is bound to the views; the dirty flag only records that the
 * no-op rebind has not yet run.
 */
package alliance.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.alliance.R;

public class OrderSkeletonBinding extends OrderSkeletonBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the v1 to v11 ids to slots 1 to 11 in numeric order; the root takes slot 0.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v1, 1);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v2, 2);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v3, 3);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v4, 4);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v5, 5);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v6, 6);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v7, 7);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v8, 8);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v9, 9);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v10, 10);
        sViewIdMap.put(R.id.adapter_alliance_order_skeleton_v11, 11);
    }

    public OrderSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest mapped slot, 11, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIdMap));
    }

    public OrderSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters are ordered v1, v10, v11, v2 … v9, so the slots are passed as 1, 10,
        // 11, 2 … 9. Passing them in numeric order would attach slot 2 to skeletonV10.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        // The root is kept on this class as a ConstraintLayout taken from slot 0, then its tag is
        // cleared and this binding is registered on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1 with 1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variableId; there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so nothing matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
