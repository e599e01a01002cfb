/*
 * Binding whose root view, slot 0 of a six-slot array, is a SmartRefreshLayout that also serves as
 * the base's refreshLayout field, so there is no separate root field. The five ids map to slots 1
 * to 5. With no variables or observed fields, the other methods keep only a dirty flag, which
 * construction and invalidateAll() set and executeBindings() clears.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.mine.R;

public class MineLayoutFootPrintEmptyBinding extends FootPrintBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // foot_print_recommend_rv is slot 1 although it is passed last to the base; the other four
        // follow in listing order, 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foot_print_recommend_rv, 1);
        sViewsWithIds.put(R.id.foot_print_empty_iv, 2);
        sViewsWithIds.put(R.id.foot_print_empty_tv, 3);
        sViewsWithIds.put(R.id.foot_print_go_to_home, 4);
        sViewsWithIds.put(R.id.foot_print_recommend_label, 5);
    }

    public MineLayoutFootPrintEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineLayoutFootPrintEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[1]
            );
        // refreshLayout is slot 0, the root, so this clears the root's tag before setRootTag
        // stores this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field is assigned, leaving mDirtyFlags at 1.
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
                // Clears the flag and writes nothing to the views.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
