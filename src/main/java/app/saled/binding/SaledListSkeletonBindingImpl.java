/*
 * Builds a SaledListSkeletonBinding by mapping eight view ids to slots 1 to 8 of the array filled
 * from the inflated root, with the root ConstraintLayout in slot 0. Pending work is tracked in one
 * dirty-flag word, read and written only inside synchronized(this). The constructor sets it
 * through invalidateAll, and executeBindings clears it. No variables or observed fields exist, so
 * a binding pass changes no view.
 */
package app.saled.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.saled.R;

public class SaledListSkeletonBindingImpl extends SaledListSkeletonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        // Each id's value is its array slot. The ids follow v1 to v8 in order, so slot n holds
        // adapterSaledListSkeletonVn.
        viewsWithIds.put(R.id.adapter_saled_list_skeleton_v1, 1);
        viewsWithIds.put(R.id.adapter_saled_list_skeleton_v2, 2);
        viewsWithIds.put(R.id.adapter_saled_list_skeleton_v3, 3);
        viewsWithIds.put(R.id.adapter_saled_list_skeleton_v4, 4);
        viewsWithIds.put(R.id.adapter_saled_list_skeleton_v5, 5);
        viewsWithIds.put(R.id.adapter_saled_list_skeleton_v6, 6);
        viewsWithIds.put(R.id.adapter_saled_list_skeleton_v7, 7);
        viewsWithIds.put(R.id.adapter_saled_list_skeleton_v8, 8);
        sViewsWithIds = viewsWithIds;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set until invalidateAll stores 1. hasPendingBindings reports true for any nonzero
     * value.
     */
    public long mDirtyFlags = -1L;

    public SaledListSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight mapped ids. Adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SaledListSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order equals parameter order, so bindings[1] through bindings[8] land in V1 through
        // V8 in turn.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag registers this binding on root, and invalidateAll
        // requests the first pass.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    /**
     * Any variable id is reported as set, and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
