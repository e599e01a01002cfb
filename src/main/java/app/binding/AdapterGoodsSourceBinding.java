/*
 * Binds an item layout with three id-mapped views to the fields declared by
 * GoodsSourceItemBaseBinding. The two-argument constructor walks the inflated tree once with
 * mapBindings, and the array constructor casts the slots and hands them up. There are no variables
 * and no observed fields, so executeBindings only clears the dirty flag that the constructor and
 * invalidateAll raise.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class AdapterGoodsSourceBinding extends GoodsSourceItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slot indexes in the bindings array; the static block fills it
     * before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Mask of pending work, read and written under the lock on this: -1 during construction, 1
     * after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootView;

    public AdapterGoodsSourceBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: index 0 holds the root and indexes 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdapterGoodsSourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes desc, point and value, so slots 2, 1 and 3 are passed in that order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the layout tag used while mapping, then setRootTag stores this binding on the
        // root view.
        this.rootView.setTag(null);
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adapter_goods_source_point, 1);
        sViewsWithIds.put(R.id.adapter_goods_source_desc, 2);
        sViewsWithIds.put(R.id.adapter_goods_source_value, 3);
    }
}
