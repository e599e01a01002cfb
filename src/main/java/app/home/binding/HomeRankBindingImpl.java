/*
 * Builds the rank screen binding. The pager, plain view, top container, tab layout and back button
 * take slots 1 to 5, mapBindings fills a six-slot array with the root ConstraintLayout at slot 0,
 * and the second constructor passes the five views to the parent in reverse slot order, from 5
 * down to 1. The root is kept in rootView, its tag cleared and the binding stored on it before
 * invalidateAll requests the first rebind. No variables or observed fields exist, so only the
 * dirty flag changes.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class HomeRankBindingImpl extends HomeRankBinding {

    /**
     * Null because the screen includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // maps each view id to its index in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home_rank_vp, 1);
        viewsWithIds.put(R.id.home_rank_view, 2);
        viewsWithIds.put(R.id.home_rank_top_cl, 3);
        viewsWithIds.put(R.id.home_rank_tab, 4);
        viewsWithIds.put(R.id.home_rank_back, 5);
    }
    // views
    public final ConstraintLayout rootView;
    /**
     * All bits set until invalidateAll writes 1 at the end of construction.
     */
    public long dirtyFlags = -1L;
    public HomeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public HomeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reverse slot order, because the parent takes the back button first and the pager last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterButton) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root has no parent field, so slot 0 is kept here.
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
                // Only the flag is reset, since nothing is bound.
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs.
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
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * No field is observed, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

}
