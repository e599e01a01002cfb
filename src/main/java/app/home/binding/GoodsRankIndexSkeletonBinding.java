/*
 * Binds the goods rank index skeleton layout. A static table maps eight ids to slots 1–8 of a
 * nine-slot array, the parent MultiViewBinding receives those views, and the ConstraintLayout in
 * slot 0 becomes rootLayout. The class observes no fields and stores no variables. mDirtyFlags is
 * the only state: invalidateAll() sets it from the constructor, executeBindings() clears it, and
 * hasPendingBindings() reads it, each under the instance lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class GoodsRankIndexSkeletonBinding extends MultiViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which constructor argument each view becomes; for example,
        // the id mapped to 6 is passed first to MultiViewBinding.
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v1, 1);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v2, 2);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v3, 3);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v4, 4);
        sViewsWithIds.put(R.id.adapter_goods_rank_index_skeleton_v5, 5);
        sViewsWithIds.put(R.id.adapter_alliance_order_skeleton_v6, 6);
        sViewsWithIds.put(R.id.adapter_alliance_order_skeleton_v7, 7);
        sViewsWithIds.put(R.id.adapter_alliance_order_skeleton_v8, 8);
    }
    // pending-change flags: set by invalidateAll(), cleared by executeBindings()
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public GoodsRankIndexSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 9 covers the root in slot 0 plus the eight mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public GoodsRankIndexSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run slots 6, 7, 8 and then 1–5, so the parent's first three View
        // parameters receive the views mapped to 6–8. Reordering them still compiles because every
        // argument is a View.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        // Slot 0 is the root, whose mapping tag is cleared before setRootTag links the view to
        // this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resets the flag with no view updates to perform.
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
            // The flag is written under the lock, and the rebind request follows after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
