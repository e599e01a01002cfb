/*
 * Binds a skeleton placeholder layout of eight plain views under a ConstraintLayout root, with no
 * data variables. The short constructor walks the view tree into a nine-slot array. The long one
 * hands slots 1 to 8 to StoreRankSkeletonBinding, keeps slot 0 as rootLayout, ties the root to
 * this binding and marks it dirty. With no expressions to evaluate, a rebind only clears
 * dirtyFlags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.home.R;

public class AdapterStoreRankIndexSkeletonBinding extends StoreRankSkeletonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each id to a slot for mapBindings; slot 0 is reserved for the root, so the eight ids
     * take slots 1 to 8.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adapter_store_rank_index_skeleton_v1, 1);
        viewsWithIds.put(R.id.adapter_store_rank_index_skeleton_v2, 2);
        viewsWithIds.put(R.id.adapter_store_rank_index_skeleton_v3, 3);
        viewsWithIds.put(R.id.adapter_store_rank_index_skeleton_v4, 4);
        viewsWithIds.put(R.id.adapter_store_rank_index_skeleton_v5, 5);
        viewsWithIds.put(R.id.adapter_alliance_order_skeleton_v6, 6);
        viewsWithIds.put(R.id.adapter_alliance_order_skeleton_v7, 7);
        viewsWithIds.put(R.id.adapter_alliance_order_skeleton_v8, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdapterStoreRankIndexSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots are the root plus the eight mapped ids; a lower count would leave slots from
        // the map past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public AdapterStoreRankIndexSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 8 come first because the superclass constructor takes its three alliance
        // views before the five rank views; bindings[6] becomes allianceSkeletonV6 and bindings[1]
        // becomes rankSkeletonV1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer runs as soon as super() returns, which is before this line,
        // so the value 1 written here is the one that stays.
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
        synchronized(this) {
            // dirtyFlags starts with all bits set and the constructor writes 1; clearing it is the
            // whole rebind, after which hasPendingBindings returns false.
            dirtyFlags = 0x0L;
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
