/*
 * Builds the collected-goods item binding from an already inflated root view. It tracks state only
 * through mDirtyFlags, because the layout has no variables and no observed fields. The
 * two-argument constructor lets mapBindings sort the tree into a seven-slot array, and the array
 * constructor casts each slot to its field. After that, invalidateAll sets the flag and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.goods.R;

public class AdapterGoodsSuccessCollectBindingImpl extends AdapterGoodsSuccessCollectBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child id its slot in the array that mapBindings fills: slot 1 for the image and
     * slots 2 to 6 for the text views. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adapter_goods_success_collect_riv, 1);
        sViewsWithIds.put(R.id.adapter_goods_success_collect_title, 2);
        sViewsWithIds.put(R.id.adapter_goods_success_collect_goodsno, 3);
        sViewsWithIds.put(R.id.adapter_goods_success_collect_price, 4);
        sViewsWithIds.put(R.id.adapter_goods_success_collect_discount, 5);
        sViewsWithIds.put(R.id.adapter_goods_success_collect_buy, 6);
    }

    /**
     * Holds the root ConstraintLayout, kept here because the superclass has no field for it.
     */
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public AdapterGoodsSuccessCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AdapterGoodsSuccessCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order. For example, slot 6 (the buy
        // id) goes first as buyTv, and slot 1 (the riv id) is cast to ImageFilterView for
        // collectIv.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root, before setRootTag
        // attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
