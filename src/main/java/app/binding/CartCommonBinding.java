/*
 * Binds a cart screen built from a SmartRefreshLayout, an AppBarLayout filter bar, a
 * ConsecutiveScrollerLayout holding a RecyclerView, an empty-state block with a second
 * RecyclerView, a bottom bar with a CheckBox and three Buttons, and a FloatingActionButton. The
 * constructor that takes a root maps 29 id-bearing views plus the root into a 30-slot array. It
 * passes the 29 views to the superclass and keeps the root in rootLayout. The only state is
 * mDirtyFlags, guarded by the instance lock: invalidateAll sets it, the scheduled executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.goods.R;

/**
 * 购物车通用布局
 */
public class CartCommonBinding extends GoodsDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run 1 to 29 with no gaps or repeats. Adding a view means taking a new slot and
        // raising the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_common_refresh, 1);
        sViewsWithIds.put(R.id.cart_common_sift_abl, 2);
        sViewsWithIds.put(R.id.cart_common_sift_cl, 3);
        sViewsWithIds.put(R.id.cart_common_cut_prices, 4);
        sViewsWithIds.put(R.id.cart_common_frequently_purchased, 5);
        sViewsWithIds.put(R.id.cart_common_csl, 6);
        sViewsWithIds.put(R.id.cart_common_rlv, 7);
        sViewsWithIds.put(R.id.cart_common_null, 8);
        sViewsWithIds.put(R.id.cart_common_null_ll, 9);
        sViewsWithIds.put(R.id.cart_common_null_iv, 10);
        sViewsWithIds.put(R.id.cart_common_null_tv, 11);
        sViewsWithIds.put(R.id.cart_common_null_recommend, 12);
        sViewsWithIds.put(R.id.cart_common_recommend_load, 13);
        sViewsWithIds.put(R.id.cart_common_recommend_load_iv, 14);
        sViewsWithIds.put(R.id.cart_common_recommend_load_tv, 15);
        sViewsWithIds.put(R.id.cart_common_recommend_rlv, 16);
        sViewsWithIds.put(R.id.cart_common_bottom_cl, 17);
        sViewsWithIds.put(R.id.cart_common_all_select_cb, 18);
        sViewsWithIds.put(R.id.cart_common_bottom_tv1, 19);
        sViewsWithIds.put(R.id.cart_common_select_num_tv, 20);
        sViewsWithIds.put(R.id.cart_common_center_cl, 21);
        sViewsWithIds.put(R.id.cart_common_tv2, 22);
        sViewsWithIds.put(R.id.cart_common_tv3, 23);
        sViewsWithIds.put(R.id.cart_common_all_money_tv, 24);
        sViewsWithIds.put(R.id.cart_common_clean, 25);
        sViewsWithIds.put(R.id.cart_common_add_collect, 26);
        sViewsWithIds.put(R.id.cart_common_del, 27);
        sViewsWithIds.put(R.id.cart_common_bt, 28);
        sViewsWithIds.put(R.id.cart_content_fab, 29);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public CartCommonBinding(DataBindingComponent bindingComponent, View root) {
        // 30 slots: slot 0 for the root and slots 1 to 29 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public CartCommonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views follow the superclass parameter order, so slot numbers jump around: the
        // SmartRefreshLayout in slot 1 is the 22nd view argument. Every cast must match the
        // layout's view type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[26], (TextView) bindings[24],
                (CheckBox) bindings[18], (ConstraintLayout) bindings[17], (TextView) bindings[19],
                (Button) bindings[28], (ConstraintLayout) bindings[21], (TextView) bindings[25],
                (ConsecutiveScrollerLayout) bindings[6], (TextView) bindings[4],
                (Button) bindings[27], (TextView) bindings[5], (RelativeLayout) bindings[8],
                (ImageView) bindings[10], (ConstraintLayout) bindings[9],
                (LinearLayout) bindings[12], (TextView) bindings[11], (LinearLayout) bindings[13],
                (ImageView) bindings[14], (TextView) bindings[15], (RecyclerView) bindings[16],
                (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[7],
                (TextView) bindings[20], (AppBarLayout) bindings[2],
                (ConstraintLayout) bindings[3], (TextView) bindings[22], (TextView) bindings[23],
                (FloatingActionButton) bindings[29]);
        // invalidateAll at the end of this constructor replaces the -1 with 1, so the binding
        // starts out pending either way.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root so it can later be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the pass it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables. Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is handled because the super call registers 0 observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers take, so it sees the latest value set
            // by invalidateAll or executeBindings.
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
        // Scheduled after the flag is set, so hasPendingBindings returns true until that pass
        // runs.
        requestRebind();
    }
}
