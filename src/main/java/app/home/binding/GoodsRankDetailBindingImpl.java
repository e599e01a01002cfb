/*
 * Wraps an inflated layout with no variables or expressions to bind. It finds nine views by id and
 * exposes them as final fields. The public constructor has mapBindings fill a ten-slot array, with
 * the root in slot 0 and each id'd view in the slot sViewsWithIds gives it, and the private
 * constructor casts each slot into its field. mDirtyFlags is guarded by the instance lock and
 * reads as pending from construction, and again after each invalidateAll, until executeBindings
 * clears it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

/** Binding for the home_activity_goods_rank_detail layout (root tag "layout/home_activity_goods_rank_detail_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class GoodsRankDetailBindingImpl extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Every slot number must stay below the
     * count passed to mapBindings, 10 here, or the lookup indexes past the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_rank_detail_more, 1);
        sViewsWithIds.put(R.id.goods_rank_detail_rule, 2);
        sViewsWithIds.put(R.id.goods_rank_detail_tab, 3);
        sViewsWithIds.put(R.id.goods_rank_detail_view, 4);
        sViewsWithIds.put(R.id.goods_rank_detail_remark, 5);
        sViewsWithIds.put(R.id.goods_rank_detail_vp, 6);
        sViewsWithIds.put(R.id.goods_rank_detail_csl, 7);
        sViewsWithIds.put(R.id.goods_rank_detail_toolbar, 8);
        sViewsWithIds.put(R.id.goods_rank_detail_title, 9);
    }
    public final View more;
    public final View rule;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Holds the view with id goods_rank_detail_view (slot 4), not a view with a divider id.
     */
    public final View divider;
    public final android.widget.TextView remark;
    public final com.donkingliang.consecutivescroller.ConsecutiveViewPager2 viewPager;
    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scroller;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView title;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsRankDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GoodsRankDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException at construction if the layout's view under that id
        // has another type.
        this.more = (View) bindings[1];
        this.rule = (View) bindings[2];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[3];
        this.divider = (View) bindings[4];
        this.remark = (android.widget.TextView) bindings[5];
        this.viewPager = (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[6];
        this.scroller = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[7];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[8];
        this.title = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view; the tag cleared on the line before is the one on
        // slot 0, which is that same root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 0x1 replaces the all-ones start value
            // without changing what hasPendingBindings reports.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing, since this class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step; hasPendingBindings then returns false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
