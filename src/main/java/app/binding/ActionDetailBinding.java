/*
 * Binds a fixed layout of forty views to GoodsBindingBase without any data variables. The short
 * constructor has ViewDataBinding.mapBindings walk the view tree into a 40-slot array, using
 * sViewsWithIds to put each id-carrying view at its index. The second constructor casts those
 * slots and passes them in the base class's parameter order, then marks everything dirty.
 * mDirtyFlags is the only state that changes afterwards: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.lapsexdrawerlayout.LapseXDrawerLayout;
import com.quavovik.goods.R;

public class ActionDetailBinding extends GoodsBindingBase {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 39 of the mapBindings array; slot 0 has no entry here and
     * is not filled by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings() returns true even before the constructor's call to invalidateAll() sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_detail_main_cl, 1);
        sViewsWithIds.put(R.id.action_detail_refresh, 2);
        sViewsWithIds.put(R.id.action_detail_csl, 3);
        sViewsWithIds.put(R.id.action_detail_bg_iv, 4);
        sViewsWithIds.put(R.id.action_detail_price_cl, 5);
        sViewsWithIds.put(R.id.action_detail_price, 6);
        sViewsWithIds.put(R.id.action_detail_collect_iv, 7);
        sViewsWithIds.put(R.id.action_detail_collect_tv, 8);
        sViewsWithIds.put(R.id.action_detail_collect, 9);
        sViewsWithIds.put(R.id.action_detail_kefu_iv, 10);
        sViewsWithIds.put(R.id.action_detail_kefu_tv, 11);
        sViewsWithIds.put(R.id.action_detail_kefu, 12);
        sViewsWithIds.put(R.id.action_detail_chart_iv, 13);
        sViewsWithIds.put(R.id.action_detail_chart_tv, 14);
        sViewsWithIds.put(R.id.action_detail_chart, 15);
        sViewsWithIds.put(R.id.action_detail_title, 16);
        sViewsWithIds.put(R.id.action_detail_goods_no, 17);
        sViewsWithIds.put(R.id.action_detail_no_real, 18);
        sViewsWithIds.put(R.id.action_detail_info, 19);
        sViewsWithIds.put(R.id.action_detail_filter, 20);
        sViewsWithIds.put(R.id.action_detail_filter_label, 21);
        sViewsWithIds.put(R.id.action_detail_filter_close_iv, 22);
        sViewsWithIds.put(R.id.action_detail_filter_bt1, 23);
        sViewsWithIds.put(R.id.action_detail_null, 24);
        sViewsWithIds.put(R.id.action_detail_store_rlv, 25);
        sViewsWithIds.put(R.id.action_detail_status_view, 26);
        sViewsWithIds.put(R.id.action_detail_title_cl, 27);
        // Example: the view with id action_detail_back lands in slot 28, and the constructor casts
        // row[28] to RelativeLayout as the first view it passes to the base class.
        sViewsWithIds.put(R.id.action_detail_back, 28);
        sViewsWithIds.put(R.id.action_detail_back_iv, 29);
        sViewsWithIds.put(R.id.action_detail_foot, 30);
        sViewsWithIds.put(R.id.action_detail_foot_iv, 31);
        sViewsWithIds.put(R.id.action_detail_search, 32);
        sViewsWithIds.put(R.id.action_detail_footprint_cl, 33);
        sViewsWithIds.put(R.id.action_detail_footprint_top, 34);
        sViewsWithIds.put(R.id.action_detail_footprint_top_space, 35);
        sViewsWithIds.put(R.id.action_detail_footprint_top_title, 36);
        sViewsWithIds.put(R.id.action_detail_footprint_refresh, 37);
        sViewsWithIds.put(R.id.action_detail_footprint_rlv, 38);
        sViewsWithIds.put(R.id.action_detail_footprint_left, 39);
    }

    /**
     * The 40 is the slot count, indices 0 to 39. A new id mapped to 40 or above needs this count
     * raised, or mapBindings has no slot for it.
     */
    public ActionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * The View named colorList is the root; it goes to the base call and to setRootTag. Each cast
     * must match the view's real class or a ClassCastException is thrown. The casts do not catch
     * two views of the same type passed in swapped positions.
     */
    public ActionDetailBinding(DataBindingComponent bindingComponent, View colorList, Object[] row) {
        super(bindingComponent, colorList, 0, (RelativeLayout) row[28], (ImageView) row[29], (ImageFilterView) row[4], (View) row[15], (ImageView) row[13], (TextView) row[14], (View) row[9], (ImageView) row[7], (TextView) row[8], (ConsecutiveScrollerLayout) row[3], (LapseXDrawerLayout) row[0], (ConstraintLayout) row[20], (TextView) row[23], (ImageView) row[22], (TextView) row[21], (RelativeLayout) row[30], (ImageView) row[31], (ConstraintLayout) row[33], (View) row[39], (SmartRefreshLayout) row[37], (RecyclerView) row[38], (ConstraintLayout) row[34], (View) row[35], (TextView) row[36], (TextView) row[17], (ConstraintLayout) row[19], (View) row[12], (ImageView) row[10], (TextView) row[11], (ConstraintLayout) row[1], (TextView) row[18], (LinearLayout) row[24], (TextView) row[6], (ConstraintLayout) row[5], (SmartRefreshLayout) row[2], (TextView) row[32], (View) row[26],
                (RecyclerView) row[25], (TextView) row[16], (ConstraintLayout) row[27]);
        // Clears the tag on the base field drawerLayout; row[0], cast to LapseXDrawerLayout, is
        // the one slot not reached through sViewsWithIds.
        this.drawerLayout.setTag(null);
        setRootTag(colorList);
        // Comes last, after every field and the root tag are set, so the rebind it requests runs
        // against a finished binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so it sees
        // their latest value.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending work is marked under the lock. requestRebind() is then called after the lock is
            // released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts any variableId and object and returns true without storing anything; this binding
     * keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local field is observed, so the empty switch never matches and a field change never asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view is written here; the method only marks the binding as up to date.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
            this.mDirtyFlags = 0;
        }
    }
}
