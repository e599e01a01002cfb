/*
 * Binds one rank-detail item layout to typed view fields. The short constructor lets mapBindings
 * collect the views into a five-slot array, and the long constructor casts them for the superclass
 * and schedules a first rebind. No variables are stored and no fields are observed, so a rebind
 * only clears the dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;
import com.quavovik.home.views.StoreRankDetailListLayout;

public class AdapterHomeStoreRankDetailItemBindingImpl extends AdapterHomeStoreRankDetailItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is the root, which
     * mapBindings fills without an entry here.
     */
    public static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.store_rank_detail_rank_iv, 1);
        sViewIds.put(R.id.store_rank_item_detail_title, 2);
        sViewIds.put(R.id.store_rank_item_detail_subscribe, 3);
        sViewIds.put(R.id.store_rank_detail_list, 4);
    }
    /**
     * The slots are not passed in slot order. Slot 4 (store_rank_detail_list) becomes the first
     * view argument, then slot 0 (the root ConstraintLayout), then slots 1, 3 and 2. These casts
     * must follow the superclass parameter order.
     */
    public AdapterHomeStoreRankDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StoreRankDetailListLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
               );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 lasts only until invalidateAll, at the end of the constructor, sets it to 1. Any
     * nonzero value means a rebind is pending.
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
        // Stores nothing and returns true for every id.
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
            // There are no expressions to evaluate, so this only marks the binding clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    public AdapterHomeStoreRankDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids in sViewIds. includes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewIds));
    }
}
