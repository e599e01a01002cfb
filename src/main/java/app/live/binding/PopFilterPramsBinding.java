/*
 * Binds a popup layout that has reset and OK text views and a GridRecyclerView under a root
 * ConstraintLayout. The id table gives these views slots 1 to 3 in a four-slot array. The
 * constructor passes them to the base in reverse slot order and keeps slot 0 as rootLayout. The
 * dirty flag marks one pending rebind, which executeBindings clears without binding any data.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.live.R;

public class PopFilterPramsBinding extends PopFilterPramsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_filter_prams_reset, 1);
        sViewsWithIds.put(R.id.pop_filter_prams_ok, 2);
        sViewsWithIds.put(R.id.pop_filter_prams_grv, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PopFilterPramsBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 4: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopFilterPramsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reverse slot order: bindings[3] (the grid) goes to pramsGrid, bindings[2]
        // (R.id.pop_filter_prams_ok) to okTv, and bindings[1] (R.id.pop_filter_prams_reset) to
        // resetTv.
        super(bindingComponent, root, 0
            , (GridRecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding. invalidateAll runs last,
        // after every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending rebind.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no case matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the rebind, since there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
