/*
 * Wires the goods_rank_item layout into HomeGoodsRankListItemBinding. mapBindings fills four
 * slots, and the array constructor passes the root and three views to that class; it then clears
 * the root's tag and requests a rebind. The root view field is not declared here, so it comes from
 * the superclass.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class GoodsRankItemBinding extends HomeGoodsRankListItemBinding {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.goods_rank_item_iv, 1);
        VIEW_IDS.put(R.id.goods_rank_item_title, 2);
        VIEW_IDS.put(R.id.goods_rank_item_rank, 3);
    }

    public GoodsRankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public GoodsRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is cast to ConstraintLayout; goods_rank_item_rank, slot 3, is cast to
        // ImageFilterView and passed before the TextView from slot 2.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        // rootLayout is inherited and must already be set by the super constructor, or this call
        // throws NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until executeBindings, since the constructor's
            // invalidateAll leaves the flag at 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
