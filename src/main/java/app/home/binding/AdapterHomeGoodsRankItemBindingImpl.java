/*
 * Binds the goods-rank item layout: its ConstraintLayout root, a title TextView, a "more" TextView
 * and a GoodsRankListLayout are found once by id and handed to AdapterHomeGoodsRankItemBinding. No
 * variables or observable fields are bound. The other methods therefore only track whether the
 * first binding pass is still due: construction marks it due and executeBindings clears it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;
import com.quavovik.home.views.GoodsRankListLayout;

public class AdapterHomeGoodsRankItemBindingImpl extends AdapterHomeGoodsRankItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Pending-work bits. Any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Each number is the view's slot in the array mapBindings fills. Slot 0 is the root, which
        // needs no entry.
        viewIds.put(R.id.goods_rank_item_title, 1);
        viewIds.put(R.id.goods_rank_item_more, 2);
        viewIds.put(R.id.goods_rank_list, 3);
    }

    public AdapterHomeGoodsRankItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 plus the three ids above in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdapterHomeGoodsRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the "more" id) is passed before slot 1 (the title id) to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (GoodsRankListLayout) bindings[3]);
        this.mDirtyFlags = -1;
        ConstraintLayout root2 = (ConstraintLayout) bindings[0];
        this.mboundView0 = root2;
        // Clears the root's tag, which mapBindings has already read, before setRootTag attaches
        // this binding to the root view.
        root2.setTag(null);
        setRootTag(root);
        // Narrows the -1 set above to 1, which still counts as pending, and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no layout variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is no case to handle, so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to push into the views, so clearing the flags is the whole
            // pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with executeBindings. requestRebind runs
            // outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
