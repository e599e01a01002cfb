/*
 * Builds MallHomeBinding from an inflated tree. mapBindings places views in a four-slot array by
 * the static id table, and the constructor casts them into fields, tags the root and calls
 * invalidateAll so a rebind is requested. That rebind only clears mDirtyFlags, as nothing is
 * bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.shop.R;

public class MallHomeBindingImpl extends MallHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; mall_get_permission maps to 3, so bindings[3] becomes
        // permissionView.
        sViewsWithIds.put(R.id.mall_frame, 1);
        sViewsWithIds.put(R.id.mall_navigation, 2);
        sViewsWithIds.put(R.id.mall_get_permission, 3);
    }

    public MallHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MallHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (com.quavovik.base.widget.pagerbottomtabstrip.PageNavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Resets the root's tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, that is, after invalidateAll and before
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id without storing anything; this binding has no variables.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
