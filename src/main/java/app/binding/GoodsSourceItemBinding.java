/*
 * Gives typed access to a single-text item layout through a two-slot array from
 * ViewDataBinding.mapBindings. Slot 1 holds the TextView passed to the base class, and slot 0
 * holds the root ConstraintLayout kept here. As in the other bindings, mDirtyFlags goes to 1 on
 * invalidateAll and back to 0 on executeBindings, and no view content is written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class GoodsSourceItemBinding extends SingleTextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        VIEWS_WITH_IDS.put(R.id.good_source_name, 1);
    }

    /**
     * Kept in this class, not the base, and taken from slot 0, which no VIEWS_WITH_IDS entry
     * fills.
     */
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public GoodsSourceItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 2 covers the root in slot 0 and good_source_name in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public GoodsSourceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the one mapped TextView goes to the base; the root is cast separately below.
        super(bindingComponent, root, 0,

                (TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding pending with mDirtyFlags set to 1 and schedules a rebind, which only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and keeps nothing.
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
        // Resets the pending flag and updates no view.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

}
