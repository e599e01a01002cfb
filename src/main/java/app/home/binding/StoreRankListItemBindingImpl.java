/*
 * Finds the store-rank item's views by id and passes them to StoreRankListItemBinding. The root
 * ConstraintLayout in slot 0 becomes rootLayout. Nothing is bound to data, so the rest only keeps
 * a dirty flag: set at construction, cleared by executeBindings, reported by hasPendingBindings.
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

public class StoreRankListItemBindingImpl extends StoreRankListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // These numbers are slots in the bindings array. For example, slot 6, the rank id, is
        // passed fourth to the base constructor.
        viewIds.put(R.id.store_rank_item_bg, 1);
        viewIds.put(R.id.store_rank_item_iv, 2);
        viewIds.put(R.id.store_rank_item_view_left, 3);
        viewIds.put(R.id.store_rank_item_view_right, 4);
        viewIds.put(R.id.store_rank_item_title, 5);
        viewIds.put(R.id.store_rank_item_rank, 6);
    }

    public StoreRankListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public StoreRankListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 backgroundLayout, both ConstraintLayouts. Image
        // slots 2, 6, 3 and 4 go to image, rank, left and right, in that order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageFilterView) bindings[2], (ImageFilterView) bindings[6], (TextView) bindings[5], (ImageFilterView) bindings[3], (ImageFilterView) bindings[4]);
        this.mDirtyFlags = -1;
        // rootLayout is the root view, so its tag is cleared before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is accepted without effect.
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
            // There are no expressions, so clearing the flag is the whole pass.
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
            // Marks a pass as due. hasPendingBindings stays true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
