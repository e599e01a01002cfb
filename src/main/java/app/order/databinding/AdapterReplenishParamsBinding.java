/*
 * Binds the replenish-parameter row. mapBindings collects the root RelativeLayout (slot 0) and a
 * name TextView (slot 1), and the constructor hands them to the base class, which exposes them as
 * paramsLayout and nameText. There are no bound expressions: invalidateAll raises the dirty flag
 * during construction and executeBindings clears it.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class AdapterReplenishParamsBinding extends AdapterReplenishParamsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // adapter_replenish_prams_name is the only mapped id, so it takes slot 1.
        viewsWithIds.put(R.id.adapter_replenish_prams_name, 1);
    }

    // dirty flags
    public long dirtyFlags = -1L;

    public AdapterReplenishParamsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the single mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public AdapterReplenishParamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, name first: slot 1 becomes nameText and slot 0
        // becomes paramsLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
               );

        // paramsLayout is the root here, so its tag is cleared before setRootTag tags it with this
        // binding.
        paramsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for every id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Zero local fields were registered, so false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the pending flag; no view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the lock that invalidateAll and executeBindings write it with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag to 1 and requests a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
