/*
 * Gives typed access to a two-view item layout: a RelativeLayout root at slot 0 and one TextView
 * at slot 1. The root is passed into the base class as rootLayout and used from there after
 * construction. With no variables or observed fields, the rebind cycle only flips the dirty flag.
 */
package alliance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.alliance.R;

public class PramsItemBinding extends PramsItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one mapped id, which goes to slot 1.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.adapter_alliance_prams_item_name, 1);
    }

    public PramsItemBinding(DataBindingComponent bindingComponent, View root) {
        // An array of 2 covers the root at slot 0 and the name view at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewIdMap));
    }

    public PramsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes nameView and slot 0 becomes the inherited rootLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Reads the inherited field assigned by super to clear the root's tag, then registers this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 1 and requests the first rebind.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the pending flag; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
