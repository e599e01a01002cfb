/*
 * Binds a presale order layout to ActivityGoodsBinding without any data variables. mapBindings
 * fills a 31-slot array from the root view, putting each id from sViewsWithIds at its index. The
 * row constructor casts the slots and passes them in the order ActivityGoodsBinding expects,
 * clears two view tags, sets the root tag and invalidates. The dirty flag, guarded by the instance
 * lock, is the only state that changes afterwards.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.quavovik.goods.R;
import com.quavovik.goods.views.SizeListLayout;

public class PresaleOrderBinding extends ActivityGoodsBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 2 through 30; slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set until the constructor's call to invalidateAll() replaces it with 1.
     * executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presale_order_null, 2);
        sViewsWithIds.put(R.id.presale_order_iv, 3);
        sViewsWithIds.put(R.id.presale_order_goods_info_cl, 4);
        sViewsWithIds.put(R.id.presale_order_goods_title, 5);
        sViewsWithIds.put(R.id.presale_order_goods_discount, 6);
        sViewsWithIds.put(R.id.presale_order_goods_discount_label, 7);
        sViewsWithIds.put(R.id.presale_order_goods_arrival_time, 8);
        sViewsWithIds.put(R.id.presale_order_goods_chart_iv, 9);
        sViewsWithIds.put(R.id.presale_order_goods_chart_tv, 10);
        sViewsWithIds.put(R.id.presale_order_goods_chart, 11);
        sViewsWithIds.put(R.id.presale_order_size_cl, 12);
        sViewsWithIds.put(R.id.presale_order_buy_label, 13);
        sViewsWithIds.put(R.id.presale_order_buy_num, 14);
        sViewsWithIds.put(R.id.presale_order_sll, 15);
        sViewsWithIds.put(R.id.presale_order_bottom_cl, 16);
        sViewsWithIds.put(R.id.presale_order_cart_bottom_iv, 17);
        sViewsWithIds.put(R.id.presale_order_pay_bt, 18);
        sViewsWithIds.put(R.id.presale_order_cart_bt, 19);
        sViewsWithIds.put(R.id.presale_order_deposit_label, 20);
        sViewsWithIds.put(R.id.presale_order_deposit, 21);
        sViewsWithIds.put(R.id.presale_order_cart_badge, 22);
        sViewsWithIds.put(R.id.presale_order_view, 23);
        sViewsWithIds.put(R.id.presale_order_tool, 24);
        sViewsWithIds.put(R.id.presale_order_title_cl, 25);
        // Example: presale_order_back maps to slot 26, and row[26] is cast to RelativeLayout as
        // the first view argument.
        sViewsWithIds.put(R.id.presale_order_back, 26);
        sViewsWithIds.put(R.id.presale_order_back_iv, 27);
        sViewsWithIds.put(R.id.presale_order_cart, 28);
        sViewsWithIds.put(R.id.presale_order_cart_iv, 29);
        sViewsWithIds.put(R.id.presale_order_search, 30);
    }

    /**
     * 31 slots cover indices 0 to 30, and 30 is the highest index in sViewsWithIds.
     */
    public PresaleOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The View named colorList is the root; it goes to super and to setRootTag. row[19] and
     * row[18] are both cast to Button, so swapping them would still compile and only misplace the
     * views.
     */
    public PresaleOrderBinding(DataBindingComponent bindingComponent, View colorList, Object[] row) {
        super(bindingComponent, colorList, 0, (RelativeLayout) row[26], (ImageView) row[27], (ConstraintLayout) row[16], (TextView) row[13], (TextView) row[14], (RelativeLayout) row[28], (TextView) row[22], (ImageView) row[17], (Button) row[19], (ImageView) row[29], (ConstraintLayout) row[0], (ConsecutiveScrollerLayout) row[1], (TextView) row[21], (TextView) row[20], (TextView) row[8], (View) row[11], (ImageView) row[9], (TextView) row[10], (TextView) row[6], (TextView) row[7], (ConstraintLayout) row[4], (TextView) row[5], (ImageFilterView) row[3], (View) row[2], (Button) row[18], (TextView) row[30], (ConstraintLayout) row[12], (SizeListLayout) row[15],
                (ConstraintLayout) row[25], (Toolbar) row[24], (View) row[23]);
        // Clears the tags on the base fields bottomLayout and scrollerLayout. row[0] and row[1],
        // the two slots not filled by id, are a ConstraintLayout and a ConsecutiveScrollerLayout.
        this.bottomLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        setRootTag(colorList);
        // Runs after setRootTag, so the rebind it requests sees a finished binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that invalidateAll and executeBindings use for their writes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any nonzero flag counts as pending; 1 is the value used here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind() runs, so hasPendingBindings() already returns true by then.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for every variableId without storing the object, since no variables are kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed: the switch has no cases, so the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Updates no view; only the dirty flag is reset, under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
