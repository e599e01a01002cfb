/*
 * Binds a layout with three id-mapped views. mapBindings fills a four-slot array; slot 0 becomes
 * the ConstraintLayout root, and slots 3, 2 and 1 go to the grid, ok and reset views of
 * PopCollectParamsBaseBinding. With no variables, the other methods only manage a pending-rebind
 * flag.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.mine.R;

public class PopCollectParamsBinding extends PopCollectParamsBaseBinding {

    // khai báo thuộc tính
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1–3 must stay unique and below the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.pop_collect_prams_reset, 1);
        sViewsWithIds.put(R.id.pop_collect_prams_ok, 2);
        sViewsWithIds.put(R.id.pop_collect_prams_grv, 3);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public PopCollectParamsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PopCollectParamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, grid then ok then reset, so the slots are
        // read in reverse; a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (GridRecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; executeBindings later resets the flag to
        // 0, which hasPendingBindings reports as no work left.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

}
