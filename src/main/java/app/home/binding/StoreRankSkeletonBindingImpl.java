/*
 * Binds a placeholder layout of eight plain views under a ConstraintLayout root. mapBindings fills
 * nine slots: eight views go to the MultiViewBaseBinding constructor, and the root is kept in a
 * field of this class. No variables are stored, so a rebind only clears the dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class StoreRankSkeletonBindingImpl extends MultiViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 5 come from the store_rank_detail skeleton ids and slots 6 to 8 from the
     * alliance_order skeleton ids. Slot 0 is the root.
     */
    public static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.adapter_store_rank_detail_skeleton_v1, 1);
        sViewIds.put(R.id.adapter_store_rank_detail_skeleton_v2, 2);
        sViewIds.put(R.id.adapter_store_rank_detail_skeleton_v3, 3);
        sViewIds.put(R.id.adapter_store_rank_detail_skeleton_v4, 4);
        sViewIds.put(R.id.adapter_store_rank_detail_skeleton_v5, 5);
        sViewIds.put(R.id.adapter_alliance_order_skeleton_v6, 6);
        sViewIds.put(R.id.adapter_alliance_order_skeleton_v7, 7);
        sViewIds.put(R.id.adapter_alliance_order_skeleton_v8, 8);
    }
    public final ConstraintLayout root;

    public StoreRankSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 6, 7 and 8 first, then slots 1 to 5. So the first view
        // argument is the view with id adapter_alliance_order_skeleton_v6. Reordering these casts
        // changes which superclass field each view lands in.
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
        // Slot 0 is the root. The cast throws ClassCastException if the inflated root is not a
        // ConstraintLayout.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 holds only until invalidateAll, at the end of the constructor, sets it to 1.
     */
    public long dirtyFlags = -1;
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
        synchronized(this) {
            // Nothing to evaluate, so only the dirty flag is cleared.
            this.dirtyFlags = 0;
        }
    }

    public StoreRankSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewIds));
    }
}
