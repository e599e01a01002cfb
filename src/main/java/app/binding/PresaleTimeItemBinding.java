/*
 * Binds a three-slot item layout (a root ConstraintLayout, a TextView and an ImageView) to
 * AbstractPresaleTimeItemBinding. Construction maps the views by id, clears the root's layout tag,
 * stores this binding on the root view and marks it dirty; executeBindings then only clears that
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class PresaleTimeItemBinding extends AbstractPresaleTimeItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work mask, guarded by the lock on this: -1 while constructing, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootView;

    public PresaleTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: 0 is the root, and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PresaleTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, adapter_presale_time_item, must be a TextView and slot 2,
        // adapter_presale_time_item_iv, must be an ImageView, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value without storing anything.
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
            // Only resets the mask; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings reports
            // true while the rebind is queued.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adapter_presale_time_item, 1);
        sViewsWithIds.put(R.id.adapter_presale_time_item_iv, 2);
    }
}
