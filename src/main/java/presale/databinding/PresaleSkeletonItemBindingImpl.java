/*
 * Builds the skeleton item binding. mapBindings fills a thirteen-slot array with the root
 * ConstraintLayout and twelve id-tagged views. The second constructor passes the twelve views to
 * the base class in its parameter order and keeps the root as rootLayout. The only state is the
 * dirty flag, set at construction and cleared by executeBindings, which binds nothing.
 */
package presale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.presale.R;

public class PresaleSkeletonItemBindingImpl extends PresaleSkeletonItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids ending v1 to v12 take slots 1 to 12, and the root takes slot 0, so the array
        // requested has 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v1, 1);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v2, 2);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v3, 3);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v4, 4);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v5, 5);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v6, 6);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v7, 7);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v8, 8);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v9, 9);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v10, 10);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v11, 11);
        sViewsWithIds.put(R.id.adapter_presale_batch_skeleton_v12, 12);
    }

    /**
     * -1 before the constructor's invalidateAll sets it to 1. Zero means no rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PresaleSkeletonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PresaleSkeletonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the second argument is slot 10, id adapter_presale_batch_skeleton_v10, and
        // becomes skeletonView10. The fifth argument is slot 2 and becomes skeletonView2.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value and stores nothing; no skeleton view reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is nothing to handle and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; there are no expressions to apply.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock, then asks the base class to schedule executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
