/*
 * Binds a layout of 37 view slots: a ConsecutiveScrollerLayout, a SmartRefreshLayout, three
 * RecyclerViews, many countdown and filter TextViews, spacer Views, a Button and
 * ConstraintLayouts. Views are found by id, except indices 0 and 1, which lie outside the id map,
 * and all are passed by position to ScrollableListBinding. The binding holds no values. Its
 * mDirtyFlags is set to 1 on construction and cleared by executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.goods.R;

public class MultiAllianceBinding extends ScrollableListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared static table, written only in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 1.
     */
    public long mDirtyFlags = -1;

    // View id -> index in the mapped bindings array
    static {
        // Numbering starts at 2 because index 0 is the root and index 1 has no id here, yet the
        // constructor still casts bindings[1] to ConsecutiveScrollerLayout.
        sViewsWithIds.put(R.id.multi_alliance_null, 2);
        sViewsWithIds.put(R.id.multi_alliance_hd_rlv, 3);
        sViewsWithIds.put(R.id.multi_alliance_bottom_cl, 4);
        sViewsWithIds.put(R.id.multi_alliance_bottom_single_cl, 5);
        sViewsWithIds.put(R.id.multi_alliance_bottom_cart_iv, 6);
        sViewsWithIds.put(R.id.multi_alliance_bottom_pay_bt, 7);
        sViewsWithIds.put(R.id.multi_alliance_bottom_cart_bt, 8);
        sViewsWithIds.put(R.id.multi_alliance_logistics_money_label, 9);
        sViewsWithIds.put(R.id.multi_alliance_bottom_total_money, 10);
        sViewsWithIds.put(R.id.multi_alliance_bottom_cart_badge, 11);
        sViewsWithIds.put(R.id.multi_alliance_bottom_multi_cl, 12);
        sViewsWithIds.put(R.id.multi_alliance_bottom_multi_bt, 13);
        sViewsWithIds.put(R.id.multi_alliance_refresh, 14);
        sViewsWithIds.put(R.id.multi_alliance_filter_rule_cl, 15);
        sViewsWithIds.put(R.id.multi_alliance_filter_gap1, 16);
        sViewsWithIds.put(R.id.multi_alliance_filter_key_notes, 17);
        sViewsWithIds.put(R.id.multi_alliance_filter_rule, 18);
        sViewsWithIds.put(R.id.multi_alliance_filter_gap2, 19);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_cl, 20);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_title, 21);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_tv1, 22);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_day, 23);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_tv2, 24);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_hour, 25);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_tv3, 26);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_min, 27);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_tv4, 28);
        sViewsWithIds.put(R.id.multi_alliance_filter_countdown_second, 29);
        sViewsWithIds.put(R.id.multi_alliance_filter_gap3, 30);
        sViewsWithIds.put(R.id.multi_alliance_rlv, 31);
        sViewsWithIds.put(R.id.multi_alliance_goods_title_cl, 32);
        sViewsWithIds.put(R.id.multi_alliance_goods_title_v1, 33);
        sViewsWithIds.put(R.id.multi_alliance_goods_title_t1, 34);
        sViewsWithIds.put(R.id.multi_alliance_goods_title_more, 35);
        // 36 is the highest index, which sets the 37 passed to mapBindings.
        sViewsWithIds.put(R.id.multi_alliance_goods_rlv, 36);
    }

    /**
     * Inflation-time entry point: mapBindings walks root once and returns the 37-slot array for
     * the next constructor.
     */
    public MultiAllianceBinding(DataBindingComponent bindingComponent, View root) {
        // 37 slots for indices 0 to 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public MultiAllianceBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Positional order follows ScrollableListBinding's parameters, not index order:
        // bindings[11] (R.id.multi_alliance_bottom_cart_badge) comes first as a TextView. The
        // three RecyclerViews are bindings[36], [3] and [31], in that argument order. Swapping two
        // of them would still compile but attach the wrong lists.
        super(bindingComponent, root, 0,
            (TextView) bindings[11],
            (TextView) bindings[8],
            (ImageView) bindings[6],
            (ConstraintLayout) bindings[4],
            (Button) bindings[13],
            (ConstraintLayout) bindings[12],
            (TextView) bindings[7],
            (ConstraintLayout) bindings[5],
            (TextView) bindings[10],
            (ConstraintLayout) bindings[0],
            (ConsecutiveScrollerLayout) bindings[1],
            (LinearLayout) bindings[20],
            (TextView) bindings[23],
            (TextView) bindings[25],
            (TextView) bindings[27],
            (TextView) bindings[29],
            (TextView) bindings[21],
            (TextView) bindings[22],
            (TextView) bindings[24],
            (TextView) bindings[26],
            (TextView) bindings[28],
            (View) bindings[16],
            (View) bindings[19],
            (View) bindings[30],
            (TextView) bindings[17],
            (TextView) bindings[18],
            (ConstraintLayout) bindings[15],
            (RecyclerView) bindings[36],
            (ConstraintLayout) bindings[32],
            (TextView) bindings[35],
            (TextView) bindings[34],
            (View) bindings[33],
            (RecyclerView) bindings[3],
            (TextView) bindings[9],
            (View) bindings[2],
            (SmartRefreshLayout) bindings[14],
            (RecyclerView) bindings[31]);
        // Clears the tags on both views that have no id entry, before setRootTag(root) and invalidateAll() run.
        this.footerLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        setRootTag(root);
        // Called after both tags are cleared and the root is registered, so the first rebind
        // request comes from a complete binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields exist (0 is passed to super), so no case exists and false is always
        // returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the bound views are not touched.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks all 64 bits, so both the initial -1 and the constructor's 1 read as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any previous value with 1 rather than setting a single bit, since this
            // binding tracks only one dirty state.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
