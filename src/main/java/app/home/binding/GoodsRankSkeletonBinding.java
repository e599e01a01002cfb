/*
 * Finds the placeholder views of the ranking skeleton layout and passes them to
 * GoodsRankSkeletonBindingBase, keeping the root ConstraintLayout in its own field. It binds no
 * data expressions. mapBindings fills a 24-slot array: slot 0 holds the root and slots 1 to 23
 * hold the ids registered in the static block. The constructor passes those 23 views to the parent
 * in the parent's parameter order, not slot order. After construction the binding is dirty, and
 * executeBindings only clears that mark.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.home.R;

public class GoodsRankSkeletonBinding extends GoodsRankSkeletonBindingBase {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so the binding counts as pending until executeBindings runs; invalidateAll
     * then narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Keys are view ids and values are slots; insertion order is irrelevant. Slots 15 to 17
        // use ids with the alliance_order prefix, so search by those names when tracing them.
        sViewsWithIds = new SparseIntArray();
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

    public GoodsRankSkeletonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped ids plus the root in slot 0; a new id needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public GoodsRankSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor, not slot numbers: slot 15 goes first and
        // slot 1 is fourteenth. Only slots 18 and 9 are cast to ConstraintLayout, so if those two
        // views change type in the layout, construction fails with ClassCastException.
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
        // The root from slot 0 is kept here and not passed to the parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used on the root before setRootTag attaches this binding to
        // the passed root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks for a first rebind, which only clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, yet true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch leaves no field whose change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a rebind only marks the binding clean.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The instance lock guards the flag that hasPendingBindings and executeBindings also
            // read and write under it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
