/*
 * Makes a SquareOneTitleBinding from an inflated item with two slots: the root at 0 and
 * adapter_square_one_title at 1. Both go to the parent, slot 0 as rootLayout, so this class adds
 * no view fields. mDirtyFlags is its only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class SquareOneTitleBindingImpl extends SquareOneTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_square_one_title, 1);
    }

    public SquareOneTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one id registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SquareOneTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout was assigned by super from slot 0, so it can be used right after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every id, since nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Any earlier value is overwritten with 1, the only pending value this class writes.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
