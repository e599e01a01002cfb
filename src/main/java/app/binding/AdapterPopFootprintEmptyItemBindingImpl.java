/*
 * Concrete binding for AdapterPopFootprintEmptyItemBinding over a two-slot tree. Slot 0 is the
 * root ConstraintLayout, and VIEW_IDS puts adapter_pop_footprint_null_iv in slot 1. The
 * constructor hands both views to the base class, tags the root with this binding and marks it
 * dirty. executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class AdapterPopFootprintEmptyItemBindingImpl extends AdapterPopFootprintEmptyItemBinding  {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public long dirtyFlags = -1l;

    static {
        VIEW_IDS.put(R.id.adapter_pop_footprint_null_iv, 1);
    }



    public AdapterPopFootprintEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the single VIEW_IDS entry at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    public AdapterPopFootprintEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // rootLayout is bindings[0], the root itself, so this clears the root's plain tag ahead of
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field id because the switch has no cases, so nothing observed can
     * mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
