/*
 * Binds a detail page layout of 62 mapped views, rooted at a LapseXDrawerLayout, to the fields
 * declared by AbstractScrollPageBinding. The two-argument constructor walks the inflated tree once
 * with mapBindings, using sViewsWithIds to place each view with a listed id into a numbered slot.
 * The array constructor then casts every slot to its view type and passes it up. There are no
 * bound variables and no observed fields, so the other methods only track a dirty flag: the
 * constructor and invalidateAll raise it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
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
import com.quavovik.base.widget.custom.layout.ExpandLinearLayout;
import com.quavovik.goods.R;
import com.zhpan.indicator.IndicatorView;

public class CportDetailBinding extends AbstractScrollPageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Mask of pending work, guarded by the lock on this: -1 during construction, 1 after
     * invalidateAll, 0 once executeBindings runs.
     */
    public long dirtyFlags;

    public CportDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There are 62 slots: index 0 is the root and indexes 1 to 61 come from sViewsWithIds.
        // Adding a mapped view means raising this count and extending the table together, because
        // the array only holds indexes 0 to 61.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    public CportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each of the 62
        // slots is passed exactly once. For example, R.id.action_detail_csl maps to 10, so
        // bindings[10] is cast to ConsecutiveScrollerLayout and goes first, while bindings[0], the
        // root, is the LapseXDrawerLayout argument. A cast that does not match a view's real type
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (ConsecutiveScrollerLayout) bindings[10], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[31], (IndicatorView) bindings[33], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[34], (ImageView) bindings[43], (ImageView) bindings[35], (ConstraintLayout) bindings[29], (TextView) bindings[30], (TextView) bindings[40], (RecyclerView) bindings[32], (RecyclerView) bindings[41], (TextView) bindings[5], (RelativeLayout) bindings[46], (ImageView) bindings[47], (ImageFilterView) bindings[11], (ConstraintLayout) bindings[2], (RelativeLayout) bindings[52], (TextView) bindings[6], (TextView) bindings[8], (ImageView) bindings[53], (TextView) bindings[16], (TextView) bindings[3], (LapseXDrawerLayout) bindings[0], (RelativeLayout) bindings[50], (ImageView) bindings[51], (ConstraintLayout) bindings[55], (View) bindings[61], (SmartRefreshLayout) bindings[59], (RecyclerView) bindings[60], (ConstraintLayout) bindings[56], (View) bindings[57], (TextView) bindings[58], (TextView) bindings[18], (TextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[7], (TextView) bindings[14], (ConstraintLayout) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[21], (SmartRefreshLayout) bindings[9], (TextView) bindings[54], (RelativeLayout) bindings[48], (ImageView) bindings[49], (View) bindings[24], (View) bindings[44], (TextView) bindings[17], (ConstraintLayout) bindings[45], (TextView) bindings[20], (LinearLayout) bindings[27], (ExpandLinearLayout) bindings[26], (TextView) bindings[28], (TextView) bindings[25], (WebView) bindings[39], (TextView) bindings[37], (View) bindings[36], (View) bindings[38]);
        this.dirtyFlags = -1;
        // This class keeps no rootView field, so the root's layout tag is cleared through the
        // inherited drawerLayout field; setRootTag then stores this binding on the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 1 and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id and value but stores nothing, and no other method here reads
        // a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no case exists;
        // a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the mask; no view is written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind runs, so hasPendingBindings
            // already reports true while the rebind is queued.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Runs once when the class loads, before either constructor, so mapBindings always sees
        // the full table; keys are view ids from R and values are slot indexes.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cport_detail_main_cl, 1);
        sViewsWithIds.put(R.id.cport_detail_bottom_cl, 2);
        sViewsWithIds.put(R.id.cport_detail_collect_tv, 3);
        sViewsWithIds.put(R.id.cport_detail_kefu_tv, 4);
        sViewsWithIds.put(R.id.cport_detail_add_cart_tv, 5);
        sViewsWithIds.put(R.id.cport_detail_cart_badge, 6);
        sViewsWithIds.put(R.id.cport_detail_pay_bt, 7);
        sViewsWithIds.put(R.id.cport_detail_cart_bt, 8);
        sViewsWithIds.put(R.id.cport_detail_refresh, 9);
        sViewsWithIds.put(R.id.action_detail_csl, 10);
        sViewsWithIds.put(R.id.cport_detail_bg_iv, 11);
        sViewsWithIds.put(R.id.cport_detail_price_cl, 12);
        sViewsWithIds.put(R.id.cport_detail_price_symbol, 13);
        sViewsWithIds.put(R.id.cport_detail_price, 14);
        sViewsWithIds.put(R.id.cport_detail_market_price, 15);
        sViewsWithIds.put(R.id.cport_detail_chart_tv, 16);
        sViewsWithIds.put(R.id.cport_detail_title, 17);
        sViewsWithIds.put(R.id.cport_detail_goods_no, 18);
        sViewsWithIds.put(R.id.cport_detail_no_real, 19);
        sViewsWithIds.put(R.id.cport_detail_wealth_code, 20);
        sViewsWithIds.put(R.id.cport_detail_rank_cl, 21);
        sViewsWithIds.put(R.id.adapter_recommend_item_rank_label, 22);
        sViewsWithIds.put(R.id.adapter_recommend_item_rank, 23);
        sViewsWithIds.put(R.id.cport_detail_space, 24);
        sViewsWithIds.put(R.id.cport_params_info_title, 25);
        sViewsWithIds.put(R.id.cport_params_info_el, 26);
        sViewsWithIds.put(R.id.cport_params_info_arrow, 27);
        sViewsWithIds.put(R.id.cport_params_info_more, 28);
        sViewsWithIds.put(R.id.cport_common_params_recommend_cl, 29);
        sViewsWithIds.put(R.id.cport_common_params_recommend_label, 30);
        sViewsWithIds.put(R.id.cport_common_params_all, 31);
        sViewsWithIds.put(R.id.cport_common_params_recommend_rv, 32);
        sViewsWithIds.put(R.id.cport_common_params_indicator, 33);
        sViewsWithIds.put(R.id.cport_common_params_null_cl_hor, 34);
        sViewsWithIds.put(R.id.cport_common_params_null_iv_hor, 35);
        sViewsWithIds.put(R.id.cport_params_tv1_before_gap, 36);
        sViewsWithIds.put(R.id.cport_params_tv1, 37);
        sViewsWithIds.put(R.id.cport_params_tv1_gap, 38);
        sViewsWithIds.put(R.id.cport_params_rich_content_web, 39);
        sViewsWithIds.put(R.id.cport_common_params_recommend_label2, 40);
        sViewsWithIds.put(R.id.cport_common_params_recommend_rv2, 41);
        sViewsWithIds.put(R.id.cport_common_params_null_cl, 42);
        sViewsWithIds.put(R.id.cport_common_params_null_iv, 43);
        sViewsWithIds.put(R.id.cport_detail_status_view, 44);
        sViewsWithIds.put(R.id.cport_detail_title_cl, 45);
        sViewsWithIds.put(R.id.cport_detail_back, 46);
        sViewsWithIds.put(R.id.cport_detail_back_iv, 47);
        sViewsWithIds.put(R.id.cport_detail_share, 48);
        sViewsWithIds.put(R.id.cport_detail_share_iv, 49);
        sViewsWithIds.put(R.id.cport_detail_foot, 50);
        sViewsWithIds.put(R.id.cport_detail_foot_iv, 51);
        sViewsWithIds.put(R.id.cport_detail_cart, 52);
        sViewsWithIds.put(R.id.cport_detail_cart_iv, 53);
        sViewsWithIds.put(R.id.cport_detail_search, 54);
        sViewsWithIds.put(R.id.cport_detail_footprint_cl, 55);
        sViewsWithIds.put(R.id.cport_detail_footprint_top, 56);
        sViewsWithIds.put(R.id.cport_detail_footprint_top_space, 57);
        sViewsWithIds.put(R.id.cport_detail_footprint_top_title, 58);
        sViewsWithIds.put(R.id.cport_detail_footprint_refresh, 59);
        sViewsWithIds.put(R.id.cport_detail_footprint_rlv, 60);
        sViewsWithIds.put(R.id.cport_detail_footprint_left, 61);
    }
}
