/*
 * Builds an AllianceDetailBinding from an inflated view tree. viewsWithIds maps view ids to slot
 * indexes, ViewDataBinding.mapBindings fills a 36-slot array from that table, and the constructor
 * casts each slot into the superclass fields. No variables or observed fields are bound, so the
 * rebind cycle only moves mDirtyFlags. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.goods.R;

public class AllianceDetailBindingImpl extends AllianceDetailBinding {

    /**
     * Null means the layout has no include tags for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slot indexes; the 34 entries cover slots 2 through 35.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        // The static block runs once when the class loads, before any constructor reads the table.
        viewsWithIds = new SparseIntArray();
        // Slot 13 becomes the first view argument of the superclass constructor,
        // allianceDetail48Flag.
        viewsWithIds.put(R.id.alliance_detail_48_flag, 13);
        viewsWithIds.put(R.id.alliance_detail_abl, 4);
        viewsWithIds.put(R.id.alliance_detail_back, 21);
        viewsWithIds.put(R.id.alliance_detail_back_iv, 22);
        viewsWithIds.put(R.id.alliance_detail_bg_iv, 5);
        viewsWithIds.put(R.id.alliance_detail_bottom_cart_badge, 33);
        viewsWithIds.put(R.id.alliance_detail_bottom_cart_bt, 30);
        viewsWithIds.put(R.id.alliance_detail_bottom_cart_iv, 28);
        viewsWithIds.put(R.id.alliance_detail_bottom_cl, 26);
        viewsWithIds.put(R.id.alliance_detail_bottom_multi_bt, 35);
        viewsWithIds.put(R.id.alliance_detail_bottom_multi_cl, 34);
        viewsWithIds.put(R.id.alliance_detail_bottom_pay_bt, 29);
        viewsWithIds.put(R.id.alliance_detail_bottom_single_cl, 27);
        viewsWithIds.put(R.id.alliance_detail_bottom_total_money, 32);
        viewsWithIds.put(R.id.alliance_detail_cart, 23);
        viewsWithIds.put(R.id.alliance_detail_cart_iv, 24);
        viewsWithIds.put(R.id.alliance_detail_chart_tv, 15);
        viewsWithIds.put(R.id.alliance_detail_good_name, 10);
        viewsWithIds.put(R.id.alliance_detail_good_no, 11);
        viewsWithIds.put(R.id.alliance_detail_info, 17);
        viewsWithIds.put(R.id.alliance_detail_kefu_tv, 14);
        viewsWithIds.put(R.id.alliance_detail_logistics_money_label, 31);
        // Slots 0 and 1 have no id entry, so mapBindings fills them from the views' own binding
        // tags instead.
        viewsWithIds.put(R.id.alliance_detail_null, 2);
        viewsWithIds.put(R.id.alliance_detail_price, 7);
        viewsWithIds.put(R.id.alliance_detail_price_cl, 6);
        viewsWithIds.put(R.id.alliance_detail_refresh, 3);
        viewsWithIds.put(R.id.alliance_detail_search, 25);
        viewsWithIds.put(R.id.alliance_detail_status_view, 19);
        viewsWithIds.put(R.id.alliance_detail_store_rlv, 18);
        viewsWithIds.put(R.id.alliance_detail_threshold_flag, 12);
        viewsWithIds.put(R.id.alliance_detail_threshold_money, 9);
        viewsWithIds.put(R.id.alliance_detail_threshold_tv, 8);
        viewsWithIds.put(R.id.alliance_detail_title_cl, 20);
        viewsWithIds.put(R.id.alliance_detail_warn_tip, 16);
    }
    
    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 1 and executeBindings
     * sets it to 0; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags=-1;

    /**
     * The view in slot 1; the abstract type has no field for it, so it is kept here.
     */
    public final ConstraintLayout rootLayout2;
    
    public AllianceDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 36 must leave room for the highest slot in viewsWithIds, which is 35.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36,
                sIncludes,
                viewsWithIds
        ));
    }

    public AllianceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException. Slot 0, the layout root, becomes allianceDetailCl.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (AppBarLayout) bindings[4]
                , (RelativeLayout) bindings[21]
                , (ImageView) bindings[22]
                , (ImageFilterView) bindings[5]
                , (TextView) bindings[33]
                , (TextView) bindings[30]
                , (ImageView) bindings[28]
                , (ConstraintLayout) bindings[26]
                , (Button) bindings[35]
                , (ConstraintLayout) bindings[34]
                , (TextView) bindings[29]
                , (ConstraintLayout) bindings[27]
                , (TextView) bindings[32]
                , (RelativeLayout) bindings[23]
                , (ImageView) bindings[24]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[31]
                , (View) bindings[2]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[25]
                , (View) bindings[19]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[20]
                , (TextView) bindings[16]
                );
        // Clears the binding tags on the two tag-mapped views once mapping is done. setRootTag
        // then attaches this binding to the root so DataBindingUtil.getBinding can find it.
        this.allianceDetailCl.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings returns
        // true right after construction.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        // Locks on this, as hasPendingBindings and invalidateAll do, so the flag is always read
        // and written under one monitor.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; ViewDataBinding decides when executeBindings actually
        // runs.
        requestRebind();
    }
}
