/*
 * Binds an item layout whose root is a ConstraintLayout holding a RoundImageView and four
 * TextViews. The views are found by id through sViewsWithIds and passed to RoundImageItemBinding.
 * Construction maps the views, clears the root's tag, registers the root and marks the binding
 * dirty. Because no variable or observable field is bound, executeBindings() only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.goods.R;

public class AdapterMultiBulkBinding extends RoundImageItemBinding {
    /**
     * Null because this layout includes no other binding layouts; mapBindings receives it as is.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings() runs. The constructor's invalidateAll() call
     * then leaves it at 1.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootView;

    // View id -> index in the mapped bindings array
    static {
        // Index 0 is absent from this map; the constructor reads bindings[0] as the root layout.
        sViewsWithIds.put(R.id.adapter_multi_bulk_riv, 1);
        sViewsWithIds.put(R.id.adapter_multi_bulk_title, 2);
        sViewsWithIds.put(R.id.adapter_multi_bulk_tv1, 3);
        sViewsWithIds.put(R.id.adapter_multi_bulk_price, 4);
        sViewsWithIds.put(R.id.adapter_multi_bulk_discount, 5);
    }

    public AdapterMultiBulkBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: indices 1 to 5 from the map plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AdapterMultiBulkBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments go by position, not index order, so bindings[5] comes first. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0,
            (TextView) bindings[5],
            (TextView) bindings[4],
            (RoundImageView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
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
        switch (localFieldId) {
        }
        // The switch has no cases, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks the binding dirty under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
