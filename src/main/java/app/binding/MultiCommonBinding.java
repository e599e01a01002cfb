/*
 * Binds a filter panel of a label, a close ImageView, a rate TextView, two button TextViews and a
 * store RecyclerView, whose root is a LinearLayout. The constructor that takes a root maps eight
 * ids plus the root into 9 slots and passes all nine to the base class. The base class keeps the
 * root as nullLayout and the filter ConstraintLayout as rootLayout. mDirtyFlags, under the
 * instance lock, is set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;

public class MultiCommonBinding extends MultiCommonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 is a plain View and slot 2 the filter ConstraintLayout that holds slots 3 to 7.
        // The store list takes slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_common_null, 1);
        sViewsWithIds.put(R.id.multi_common_filter, 2);
        sViewsWithIds.put(R.id.multi_common_filter_label, 3);
        sViewsWithIds.put(R.id.multi_common_filter_close_iv, 4);
        sViewsWithIds.put(R.id.multi_common_filter_rate, 5);
        sViewsWithIds.put(R.id.multi_common_filter_bt1, 6);
        sViewsWithIds.put(R.id.multi_common_filter_bt2, 7);
        sViewsWithIds.put(R.id.multi_common_store_rlv, 8);
    }

    public long mDirtyFlags;

    public MultiCommonBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MultiCommonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base class order sends slot 2 to rootLayout, slot 0 (the root) to nullLayout and
        // slot 1 to filterDivider. Casts follow the layout types: the root must be a LinearLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (TextView) bindings[6],
                (TextView) bindings[7], (ImageView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5], (LinearLayout) bindings[0], (View) bindings[1],
                (RecyclerView) bindings[8]);
        this.mDirtyFlags = -1L;
        // nullLayout holds the root here, so this clears the root's tag before setRootTag attaches
        // the binding.
        this.nullLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is kept.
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
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set first, so hasPendingBindings reports true until this pass runs.
        requestRebind();
    }
}
