/*
 * Gives typed access to the cart screen views by mapping the inflated layout into a 24-slot array
 * with ViewDataBinding.mapBindings. Each slot is found by its R.id in VIEWS_WITH_IDS. The long
 * constructor casts slots 1 through 23 into the CartGroupBaseBinding fields and keeps slot 0, the
 * root, in rootLayout. It then tags the root with this binding and marks everything pending. The
 * remaining methods only move mDirtyFlags between 1 and 0 and update no view. setVariable and
 * onFieldChange accept input but take no action on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public class CartGroupBinding extends CartGroupBaseBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Holds 23 entries with slots 1 to 23, matching the array size of 24 and leaving slot 0 for
     * the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        VIEWS_WITH_IDS.put(R.id.cart_group_refresh, 1);
        VIEWS_WITH_IDS.put(R.id.cart_group_sift_abl, 2);
        VIEWS_WITH_IDS.put(R.id.cart_group_sift_cl, 3);
        VIEWS_WITH_IDS.put(R.id.cart_group_cut_prices, 4);
        VIEWS_WITH_IDS.put(R.id.cart_group_csl, 5);
        VIEWS_WITH_IDS.put(R.id.cart_group_rlv, 6);
        VIEWS_WITH_IDS.put(R.id.cart_group_null, 7);
        VIEWS_WITH_IDS.put(R.id.cart_group_null_ll, 8);
        VIEWS_WITH_IDS.put(R.id.cart_group_null_iv, 9);
        VIEWS_WITH_IDS.put(R.id.cart_group_null_tv, 10);
        VIEWS_WITH_IDS.put(R.id.cart_group_bottom_cl, 11);
        VIEWS_WITH_IDS.put(R.id.cart_group_all_select_cb, 12);
        VIEWS_WITH_IDS.put(R.id.cart_group_bottom_tv1, 13);
        VIEWS_WITH_IDS.put(R.id.cart_group_select_num_tv, 14);
        VIEWS_WITH_IDS.put(R.id.cart_group_center_cl, 15);
        VIEWS_WITH_IDS.put(R.id.cart_group_tv2, 16);
        VIEWS_WITH_IDS.put(R.id.cart_group_tv3, 17);
        VIEWS_WITH_IDS.put(R.id.cart_group_all_money_tv, 18);
        VIEWS_WITH_IDS.put(R.id.cart_group_clean, 19);
        VIEWS_WITH_IDS.put(R.id.cart_group_add_collect, 20);
        VIEWS_WITH_IDS.put(R.id.cart_group_del, 21);
        VIEWS_WITH_IDS.put(R.id.cart_group_bt, 22);
        VIEWS_WITH_IDS.put(R.id.cart_content_fab, 23);
    }

    /**
     * Declared in this class rather than in the base, so it is reachable only through a
     * CartGroupBinding reference.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, is set to 1 by invalidateAll during construction, and becomes 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CartGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The size 24 must stay one more than the highest slot in VIEWS_WITH_IDS. A new view
        // mapped to slot 24 would need the size raised to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each cast must match the view class in the layout, or construction throws
     * ClassCastException. The arguments follow the base parameter order, so slot 23, the floating
     * action button, comes first and slot 1, the refresh layout, comes seventeenth.
     */
    public CartGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (FloatingActionButton) bindings[23],
                (Button) bindings[20],
                (TextView) bindings[18],
                (CheckBox) bindings[12],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[13],
                (Button) bindings[22],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[19],
                (ConsecutiveScrollerLayout) bindings[5],
                (TextView) bindings[4],
                (Button) bindings[21],
                (RelativeLayout) bindings[7],
                (ImageView) bindings[9],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[10],
                (SmartRefreshLayout) bindings[1],
                (RecyclerView) bindings[6],
                (TextView) bindings[14],
                (AppBarLayout) bindings[2],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[16],
                (TextView) bindings[17]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root container.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings is true from the
        // moment construction ends until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0, so there are no observed
        // fields to dispatch on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag, under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 if it were read
            // before invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Schedules executeBindings for later rather than running it inline, outside the lock.
        requestRebind();
    }

}
