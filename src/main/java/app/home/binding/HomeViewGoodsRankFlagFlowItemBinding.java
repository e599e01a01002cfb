/*
 * Binds a one-view layout whose root is the TextView handed to ItemTextBinding. With no id table,
 * mapBindings returns just the root in slot 0. The dirty flag follows the same cycle as the other
 * bindings, set in invalidateAll and cleared in executeBindings, and no data is ever written to
 * the view.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class HomeViewGoodsRankFlagFlowItemBinding extends ItemTextBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null; //无include布局
    /**
     * Null because the only view is the root, which mapBindings places in slot 0 without an id
     * lookup.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L; //标记是否刷新

    public HomeViewGoodsRankFlagFlowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 1: only the root slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public HomeViewGoodsRankFlagFlowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //bindings = mapBindings 上面传数据下来
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // textTv is the root view, assigned by super() from slot 0.
        this.textTv.setTag(null);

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
        synchronized (this) {
            mDirtyFlags = 0;//清除标记
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();//手动刷新ui
    }
}
