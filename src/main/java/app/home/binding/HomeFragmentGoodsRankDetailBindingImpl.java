/*
 * Builds the rank detail binding, whose layout root is itself the RecyclerView. With no id table,
 * mapBindings returns a one-slot array holding only the root, which becomes both parent fields.
 * The root's tag is cleared, the binding is stored on it and a rebind is requested;
 * executeBindings then only clears the dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

public class HomeFragmentGoodsRankDetailBindingImpl extends HomeFragmentGoodsRankDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no view other than the root needs an id lookup.
     */
    public static final SparseIntArray viewsWithIds = null;
    /**
     * All bits set until invalidateAll writes 1 at the end of construction.
     */
    public long dirtyFlags = -1L;
    public HomeFragmentGoodsRankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 1: the root is the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    public HomeFragmentGoodsRankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to RecyclerView; it fails at construction if the root is any
        // other type.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // recyclerView is the root here, so this clears the root's plain tag.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Requests the first rebind after both parent fields are set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flag is cleared
        synchronized (this) {
                // The pass only marks the binding clean, since nothing is bound.
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock so that the lock guards only the flag.
        requestRebind();
    }

    /**
     * Every variable id is rejected, so callers always get false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * No field is observed, so false is returned and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

}
