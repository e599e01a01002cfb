/*
 * Creates the goods-row binding from an inflated view. A static table gives five view ids slots 1
 * to 5, mapBindings collects those views plus the root into a six-slot array, and the constructor
 * hands them to the parent. No variables are bound, so the dirty flag only records whether a
 * rebind is pending between invalidateAll and executeBindings.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class FastReplenishGoodsBindingImpl extends FastReplenishGoodsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run thumbnail 1, name 2, goods number 3, price 4, discount 5; the constructor reads
     * these same indexes.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adapter_fast_replenish_thumb, 1);
        sViewsWithIds.put(R.id.adapter_fast_replenish_name, 2);
        sViewsWithIds.put(R.id.adapter_fast_replenish_goods_no, 3);
        sViewsWithIds.put(R.id.adapter_fast_replenish_price, 4);
        sViewsWithIds.put(R.id.adapter_fast_replenish_discount, 5);
    }

    /**
     * Every variable id is reported as set, though nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so this always answers that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public FastReplenishGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FastReplenishGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 5 becomes discountText and slot 1 becomes
        // thumbImage. A wrong index would assign the wrong view, or fail on the ImageFilterView
        // cast.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (ImageFilterView) bindings[1]);
        // Every bit is set here, then invalidateAll() below replaces the flags with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
