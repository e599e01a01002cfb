/*
 * Binds a layout whose root is a SmartRefreshLayout in slot 0, with the RecyclerView whose id is
 * subscribe_update_rlv in slot 1, and passes both to the parent constructor. There are no
 * variables, so the binding keeps only a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;

public class SubscribeUpdateBindingImpl extends RefreshRecyclerBinding  {

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and nothing is stored.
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
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * The constructor's invalidateAll changes -1 to 1, leaving a new binding marked pending.
     */
    public long mDirtyFlags = -1L;

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_update_rlv, 1);
    }

    public SubscribeUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // The root, reached here through refreshLayout, had its plain tag used for lookup;
        // clearing the tag finishes the capture.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SubscribeUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
}
