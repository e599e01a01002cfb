/*
 * Builds the skeleton row binding from an inflated view tree. A static table maps twelve view ids
 * to slots 1 to 12, mapBindings fills a 13-slot array from the root, and the constructor passes
 * those slots up to the abstract fields. With no variables or observed fields, the remaining logic
 * is one dirty-flag long: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class AdapterOrderListSkeletonBindingImpl extends AdapterOrderListSkeletonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each value is an index into the bindings array; indexes must be unique and below 13, the
     * size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids and their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v1, 1);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v4, 2);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v5, 3);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v51, 4);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v6, 5);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v7, 6);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v61, 7);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v71, 8);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_line, 9);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v8, 10);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v81, 11);
        sViewsWithIds.put(R.id.adapter_order_list_skeleton_v9, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrderListSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve id slots plus slot 0, which has no entry in sViewsWithIds and is read
        // below as the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AdapterOrderListSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. Arguments come in
        // the abstract constructor's order, not slot order: skeletonLine comes first yet reads
        // bindings[9], and skeletonV61 reads bindings[7] while skeletonV7 reads bindings[6],
        // matching the puts above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set; afterwards a single dirty bit is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No field here holds a variable, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change is ever reported as handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flags to exactly 1, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
