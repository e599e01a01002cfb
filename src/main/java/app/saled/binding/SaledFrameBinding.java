/*
 * looks up a single FrameLayout by id together with the root ConstraintLayout. it hands the
 * FrameLayout to SaledFrameBindingBase and keeps the root in mRoot. construction runs mapBindings,
 * casts the two slots, tags the root and marks the binding dirty. with no variables or observable
 * fields, a rebind only clears mDirtyFlags.
 */
package app.saled.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.saled.R;

public class SaledFrameBinding extends SaledFrameBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * one entry: saled_index_frame goes to slot 1, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saled_index_frame, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public SaledFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the one mapped id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SaledFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // slot 0 is the root; if the layout root is not a ConstraintLayout, this cast throws
        // ClassCastException.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * the initial all-ones value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
        // no binding expressions, only the dirty flags are cleared
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // zero flags, as after executeBindings, means there is nothing to do.
        return false;
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
