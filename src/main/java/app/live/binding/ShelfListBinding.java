/*
 * Binds a shelf list layout whose root is a SmartRefreshLayout containing an empty-state
 * LinearLayout and a RecyclerView, mapped by ViewDataBinding.mapBindings into a three-slot array.
 * The root fills slot 0 and becomes refreshLayout in ShelfListBindingBase, so no separate root
 * field is kept. invalidateAll() sets the flags to 1, executeBindings() clears them to 0, and
 * hasPendingBindings() reads them, each under the same lock.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.live.R;

public class ShelfListBinding extends ShelfListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    public static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2; slot 0 is taken by the root view.
        sViewsWithIds.put(R.id.shelf_list_null, 1);
        sViewsWithIds.put(R.id.shelf_list_rlv, 2);
    }

    /**
     * Starts with all bits set, so hasPendingBindings() returns true until executeBindings() or invalidateAll() changes it.
     */
    public long mDirtyFlags = -1L;

    public ShelfListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }

    public ShelfListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as refreshLayout, so the root must be a SmartRefreshLayout or the cast
        // throws.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (SmartRefreshLayout) bindings[0],
                (RecyclerView) bindings[2]);
        // refreshLayout is the root here, so this clears the root's tag; the field is already set
        // because super ran first.
        refreshLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
