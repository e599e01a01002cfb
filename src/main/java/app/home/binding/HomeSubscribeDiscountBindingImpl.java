/*
 * Builds the discount tab binding. The refresh layout, text, RecyclerView and floating button take
 * slots 1 to 4, mapBindings fills a five-slot array with the root ConstraintLayout at slot 0, and
 * the constructor passes the four views in the parent's parameter order and keeps the root as
 * rootView. It then clears the root's tag, stores the binding on the root and calls invalidateAll.
 * No data is bound, so the dirty flag is the only state that changes.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class HomeSubscribeDiscountBindingImpl extends HomeSubscribeDiscountBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // maps each view id to its index in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home_subscribe_discount_refresh, 1);
        viewsWithIds.put(R.id.home_subscribe_discount_pop, 2);
        viewsWithIds.put(R.id.home_subscribe_discount_rlv, 3);
        viewsWithIds.put(R.id.home_subscribe_discount_fab, 4);
    }
    // views
    public final ConstraintLayout rootView;
    /**
     * All bits set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;
    public HomeSubscribeDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public HomeSubscribeDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 4, 2, 1, 3 follows the parent's parameters: button, text, refresh layout,
        // RecyclerView.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 0 has no parent field, so the root is kept here.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flag is cleared
        synchronized (this) {
                // Only the flag is reset; no view receives data.
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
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
        // Called outside the lock, which guards only the flag.
        requestRebind();
    }

    /**
     * No variable id is recognized, so false is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * Nothing is observed, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

}
