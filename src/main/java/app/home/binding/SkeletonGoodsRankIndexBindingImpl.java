/*
 * Binds a layout of twenty-three id'd views under a ConstraintLayout root, with no variables. The
 * constructor maps a 24-slot array and casts slot 0 to the root and the rest to View or
 * ConstraintLayout. It passes them up in the superclass's parameter order, tags the root with this
 * binding and marks it dirty. Binding passes only clear the dirty flags, so the views keep
 * whatever the layout gives them.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class SkeletonGoodsRankIndexBindingImpl extends SkeletonGoodsRankIndexBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 23 in the order listed, not by the number in each id name:
        // adapter_goods_rank_skeleton_v10 is slot 18 and adapter_alliance_order_skeleton_v6 is
        // slot 15.
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v1, 1);
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v2, 2);
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v3, 3);
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v4, 4);
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v5, 5);
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v6, 6);
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v7, 7);
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v8, 8);
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v9, 9);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v1, 10);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v2, 11);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v3, 12);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v4, 13);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v5, 14);
        sViewsWithIds.put(R.id.adapter_alliance_order_skeleton_v6, 15);
        sViewsWithIds.put(R.id.adapter_alliance_order_skeleton_v7, 16);
        sViewsWithIds.put(R.id.adapter_alliance_order_skeleton_v8, 17);
        sViewsWithIds.put(R.id.adapter_goods_rank_skeleton_v10, 18);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v9, 19);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v10, 20);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v11, 21);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v12, 22);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v13, 23);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SkeletonGoodsRankIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the root slot plus the 23 ids above; the count and the id list must change
        // together.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public SkeletonGoodsRankIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // three come from slots 15, 16 and 17, and slot 1 is the fourteenth argument. Slots 18 and
        // 9 are cast to ConstraintLayout and the other 21 to View, so a type change in the layout
        // surfaces here as ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[10]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[19]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[18]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[9]
            );
        // The root is kept here rather than passed up, and its tag is cleared before setRootTag
        // links this binding to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No case exists, so a change reported for any local field id returns false and requests
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    @Override
    public void invalidateAll() {
        // Setting the flag to 1 before requestRebind keeps hasPendingBindings true until the next
        // executeBindings zeroes it.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
