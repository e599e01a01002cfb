/*
 * Builds a SearchTypeBinding from an inflated item. mapBindings returns two slots: the root
 * ConstraintLayout at 0 and the adapter_search_type TextView at 1. Slot 1 goes to the parent and
 * slot 0 to this class's root field. The binding holds no variables, so its only state is
 * mDirtyFlags, which toggles between 1 and 0.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class SearchTypeBindingImpl extends SearchTypeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_search_type, 1);
    }
    /**
     * Shadowed by the constructor parameter of the same name, so inside the constructor only
     * this.root refers to the field.
     */
    public final ConstraintLayout root;

    public SearchTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // root is the View parameter here, which the field does not replace.
        setRootTag(root);
        invalidateAll();
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    /**
     * Returns true for any id without storing the object.
     */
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

    /**
     * The flag is set under the lock, but requestRebind() runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
