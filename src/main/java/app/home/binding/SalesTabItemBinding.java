/*
 * Binds one sales tab item: the RelativeLayout root in slot 0 and one TextView mapped to slot 1 of
 * a two-slot array go to the parent's fields. Nothing is observed and no variable is kept, so the
 * only state is mDirtyFlags. The constructor sets it through invalidateAll(), executeBindings()
 * clears it, and hasPendingBindings() reads it under the instance lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class SalesTabItemBinding extends AbstractSalesTabItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_home_sales_tab_item_tv, 1);
    }
    // pending-change flags: set by invalidateAll(), cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public SalesTabItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 holds the root in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    public SalesTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes salesTabRoot and slot 1, from R.id.adapter_home_sales_tab_item_tv,
        // becomes salesTabText.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root's mapping tag is cleared before setRootTag links it to this binding.
        this.salesTabRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no case can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the pending flag; no view values are applied.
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
        // Called after the locked write, so the flag is already set when the rebind is requested.
        requestRebind();
    }
}
