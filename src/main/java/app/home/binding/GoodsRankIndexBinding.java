/*
 * Builds the rank index binding from an inflated root. mapBindings fills ten slots, and the array
 * constructor casts each slot to its view type and hands them to the base class in its parameter
 * order. The root is then retagged and a rebind requested; the dirty flag is the only mutable
 * state.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class GoodsRankIndexBinding extends GoodsRankIndexBase {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Nine ids take slots 1 to 9 and the root takes slot 0, which is why mapBindings is asked
        // for ten.
        VIEW_IDS.put(R.id.goods_rank_index_csl, 1);
        VIEW_IDS.put(R.id.goods_rank_index_tab, 2);
        VIEW_IDS.put(R.id.goods_rank_index_filter_cl, 3);
        VIEW_IDS.put(R.id.goods_rank_index_flow, 4);
        VIEW_IDS.put(R.id.goods_rank_index_filter, 5);
        VIEW_IDS.put(R.id.goods_rank_index_vp, 6);
        VIEW_IDS.put(R.id.goods_rank_index_skeleton_view, 7);
        VIEW_IDS.put(R.id.goods_rank_index_view, 8);
        VIEW_IDS.put(R.id.goods_rank_index_background_view, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GoodsRankIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public GoodsRankIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: goods_rank_index_background_view is slot 9 and becomes background, the first base
        // argument; goods_rank_index_csl is slot 1 and becomes scrollerLayout.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.view.View) bindings[8]
                , (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the id and value and reports success for every id.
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
            // Nothing is bound to the views, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
