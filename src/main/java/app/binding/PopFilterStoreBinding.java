/*
 * Binds a layout of 16 slots, a root ConstraintLayout plus 15 id-mapped views, to
 * AbstractPopFilterStoreBinding. The two-argument constructor maps the inflated tree with
 * mapBindings and sViewsWithIds. The array constructor casts each slot and passes it up, keeping
 * slot 0 as rootView. There are no variables or observed fields, so the other methods only raise
 * and clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;

public class PopFilterStoreBinding extends AbstractPopFilterStoreBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Mask of pending work, guarded by the lock on this: -1 while constructing, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootView;

    public PopFilterStoreBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is slot 0 for the root plus slots 1 to 15 from the table; a new mapped id needs this
        // count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PopFilterStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 15 are each passed once, in superclass parameter order. The first argument is
        // bindings[10], pop_filter_store_bottom_cl, and the last is bindings[1],
        // pop_filter_store_top_cl. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (CheckBox) bindings[11], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[12], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (RelativeLayout) bindings[6], (View) bindings[5], (ImageView) bindings[4], (RecyclerView) bindings[15], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        // Removes the layout tag left for mapping; setRootTag then stores this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Raises dirtyFlags to 1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered because the field count passed up is 0, so nothing
        // matches and false means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears pending work without touching any view.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value covers both the -1 from construction and the 1 from invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Built once at class load; keys are view ids and values are slot indexes.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pop_filter_store_top_cl, 1);
        sViewsWithIds.put(R.id.pop_filter_store_small_title, 2);
        sViewsWithIds.put(R.id.pop_filter_store_title, 3);
        sViewsWithIds.put(R.id.pop_filter_store_close_iv, 4);
        sViewsWithIds.put(R.id.pop_filter_store_close, 5);
        sViewsWithIds.put(R.id.pop_filter_store_bottom_rl, 6);
        sViewsWithIds.put(R.id.pop_filter_store_bottom_ll, 7);
        sViewsWithIds.put(R.id.pop_filter_store_bottom_ll_delete, 8);
        sViewsWithIds.put(R.id.pop_filter_store_bottom_ll_pay, 9);
        sViewsWithIds.put(R.id.pop_filter_store_bottom_cl, 10);
        sViewsWithIds.put(R.id.pop_filter_store_bottom_cl_cb, 11);
        sViewsWithIds.put(R.id.pop_filter_store_bottom_cl_tv1, 12);
        sViewsWithIds.put(R.id.pop_filter_store_bottom_cl_count, 13);
        sViewsWithIds.put(R.id.pop_filter_store_bottom_cl_delete, 14);
        sViewsWithIds.put(R.id.pop_filter_store_rlv, 15);
    }
}
