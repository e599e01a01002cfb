/*
 * Wires the store title row. mapBindings scans the root once, placing the root ConstraintLayout in
 * slot 0 and the view whose id is registered in sViewsWithIds in slot 1, and that TextView goes to
 * the parent class. The layout has no variables, so binding only tracks one dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class AdapterSubscribeStoreTitleBindingImpl extends AdapterSubscribeStoreTitleBinding  {

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while storing nothing.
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
            // Any nonzero value means a rebind was requested but has not run yet.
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
     * The -1 initializer runs before the constructor body, where invalidateAll overwrites it with
     * 1, so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_subscribe_store_title_tv, 1);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AdapterSubscribeStoreTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public AdapterSubscribeStoreTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: the root plus one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
}
