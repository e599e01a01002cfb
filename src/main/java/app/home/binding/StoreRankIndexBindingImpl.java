/*
 * Resolves seven child views of a store rank layout into the StoreSearchBinding superclass and
 * binds no expressions. The public constructor gets an eight-slot array from mapBindings and hands
 * it to a private constructor. That constructor casts slots 1 to 7 into the superclass order,
 * keeps slot 1 a second time as storeRankIndexTab, tags the root and calls invalidateAll.
 * mDirtyFlags then records whether a rebind is pending.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

/** Binding for the home_fragment_store_rank layout (root tag "layout/home_fragment_store_rank_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class StoreRankIndexBindingImpl extends StoreSearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 7 and slot 0 is the root, so mapBindings is asked for 8 entries.
        sViewsWithIds.put(R.id.store_rank_index_tab, 1);
        sViewsWithIds.put(R.id.store_rank_index_view, 2);
        sViewsWithIds.put(R.id.store_rank_index_csl, 3);
        sViewsWithIds.put(R.id.store_rank_index_flow, 4);
        sViewsWithIds.put(R.id.store_rank_index_skeleton_view, 5);
        sViewsWithIds.put(R.id.store_rank_index_background_view, 6);
        sViewsWithIds.put(R.id.store_rank_index_vp, 7);
    }
    public final View storeRankIndexTab;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreRankIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoreRankIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order starts at slot 2 and puts the tab, slot 1, fifth. The casts to
        // ConsecutiveScrollerLayout, FlowListView, TabLayout and ConsecutiveViewPager2 throw
        // ClassCastException if the layout holds another type.
        super(bindingComponent, root, 0, (View) bindings[2],
                (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[3],
                (com.quavovik.base.widget.custom.search_history.FlowListView) bindings[4], (View) bindings[5],
                (com.google.android.material.tabs.TabLayout) bindings[1], (View) bindings[6],
                (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[7]);
        // This is the same object that was passed to the superclass as the TabLayout, kept here as
        // a plain View.
        this.storeRankIndexTab = (View) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The comparison runs inside the lock, so the read cannot interleave with
            // invalidateAll or executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
