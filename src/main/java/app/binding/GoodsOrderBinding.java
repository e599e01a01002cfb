/*
 * Binds an order layout of 48 view slots: a NestedScrollView, ImageViews, many label and value
 * TextViews, two SizeListLayouts, several ConstraintLayouts and RelativeLayouts. Each view is
 * looked up by id and all of them are passed by position to GoodsOrderBaseBinding, which also
 * receives the root RelativeLayout at index 0. The binding keeps only mDirtyFlags. The constructor
 * sets it to 1 and executeBindings() zeroes it; after that, only invalidateAll() sets it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;
import com.quavovik.goods.views.SizeListLayout;

public class GoodsOrderBinding extends GoodsOrderBaseBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static and filled once in the block below; every instance shares this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set. The invalidateAll() call at the end of the constructor narrows this to 1.
     */
    public long mDirtyFlags = -1;

    // View id -> index in the mapped bindings array
    static {
        // Indices run 1 to 47 with no gaps. Slot 0 holds the root, which the constructor casts to
        // RelativeLayout.
        sViewsWithIds.put(R.id.goods_order_scroll, 1);
        sViewsWithIds.put(R.id.goods_order_bg_iv, 2);
        sViewsWithIds.put(R.id.goods_order_storage_title, 3);
        sViewsWithIds.put(R.id.goods_order_storage_own_iv, 4);
        sViewsWithIds.put(R.id.goods_order_storage_return_iv, 5);
        sViewsWithIds.put(R.id.goods_order_storage_dewu_iv, 6);
        sViewsWithIds.put(R.id.goods_order_storage_clip_iv, 7);
        sViewsWithIds.put(R.id.action_order_storage_quality_iv, 8);
        sViewsWithIds.put(R.id.goods_order_storage_pre_arrival_tv, 9);
        sViewsWithIds.put(R.id.goods_order_storage_warn, 10);
        sViewsWithIds.put(R.id.goods_order_storage_goodsno, 11);
        sViewsWithIds.put(R.id.goods_order_storage_top, 12);
        sViewsWithIds.put(R.id.goods_order_storage_discount, 13);
        sViewsWithIds.put(R.id.goods_order_storage_distribute, 14);
        sViewsWithIds.put(R.id.goods_order_storage_deadline, 15);
        sViewsWithIds.put(R.id.goods_order_storage_deliver, 16);
        sViewsWithIds.put(R.id.goods_order_storage_discount_label, 17);
        sViewsWithIds.put(R.id.goods_order_storage_distribute_label, 18);
        sViewsWithIds.put(R.id.goods_order_storage_deadline_label, 19);
        sViewsWithIds.put(R.id.goods_order_storage_deliver_label, 20);
        sViewsWithIds.put(R.id.goods_order_list_cl, 21);
        sViewsWithIds.put(R.id.goods_order_buy_label, 22);
        sViewsWithIds.put(R.id.goods_order_buy_num, 23);
        sViewsWithIds.put(R.id.goods_order_sll, 24);
        sViewsWithIds.put(R.id.goods_order_buy_label2, 25);
        sViewsWithIds.put(R.id.goods_other_order_sll, 26);
        sViewsWithIds.put(R.id.goods_order_logistics_cl, 27);
        sViewsWithIds.put(R.id.goods_order_logistics_label, 28);
        sViewsWithIds.put(R.id.goods_order_logistics_arrow, 29);
        sViewsWithIds.put(R.id.goods_order_logistics, 30);
        sViewsWithIds.put(R.id.goods_order_logistics_name, 31);
        sViewsWithIds.put(R.id.goods_order_goods_cl, 32);
        sViewsWithIds.put(R.id.goods_order_mark2, 33);
        sViewsWithIds.put(R.id.goods_order_goods_tv, 34);
        sViewsWithIds.put(R.id.goods_order_source, 35);
        sViewsWithIds.put(R.id.goods_order_status_view, 36);
        sViewsWithIds.put(R.id.goods_order_title_cl, 37);
        sViewsWithIds.put(R.id.goods_order_back, 38);
        sViewsWithIds.put(R.id.goods_order_back_iv, 39);
        sViewsWithIds.put(R.id.goods_order_search, 40);
        sViewsWithIds.put(R.id.goods_order_bottom_cl, 41);
        sViewsWithIds.put(R.id.goods_order_cart_iv, 42);
        sViewsWithIds.put(R.id.goods_order_pay_bt, 43);
        sViewsWithIds.put(R.id.goods_order_cart_bt, 44);
        sViewsWithIds.put(R.id.goods_order_logistics_money_label, 45);
        sViewsWithIds.put(R.id.goods_order_total_money, 46);
        sViewsWithIds.put(R.id.goods_order_cart_badge, 47);
    }

    /**
     * Inflation path: maps the views under root, then delegates to the array constructor.
     */
    public GoodsOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 48 is index 47 plus one. A new id needs a new index and this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    public GoodsOrderBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow GoodsOrderBaseBinding's parameter order, not index order. Example:
        // R.id.goods_order_pay_bt maps to 43, and bindings[43] is the 22nd view argument, cast to
        // TextView, so that layout view must be a TextView or a subclass such as Button.
        // bindings[24] and bindings[26] are the two SizeListLayout arguments.
        super(bindingComponent, root, 0,
            (ImageView) bindings[8],
            (RelativeLayout) bindings[38],
            (ImageView) bindings[39],
            (ImageView) bindings[2],
            (ConstraintLayout) bindings[41],
            (TextView) bindings[22],
            (TextView) bindings[25],
            (TextView) bindings[23],
            (TextView) bindings[47],
            (TextView) bindings[44],
            (ImageView) bindings[42],
            (ConstraintLayout) bindings[32],
            (TextView) bindings[34],
            (ConstraintLayout) bindings[21],
            (TextView) bindings[30],
            (ImageView) bindings[29],
            (ConstraintLayout) bindings[27],
            (TextView) bindings[28],
            (TextView) bindings[45],
            (TextView) bindings[31],
            (View) bindings[33],
            (TextView) bindings[43],
            (RelativeLayout) bindings[0],
            (NestedScrollView) bindings[1],
            (TextView) bindings[40],
            (SizeListLayout) bindings[24],
            (TextView) bindings[35],
            (View) bindings[36],
            (ImageView) bindings[7],
            (TextView) bindings[15],
            (TextView) bindings[19],
            (TextView) bindings[16],
            (TextView) bindings[20],
            (ImageView) bindings[6],
            (TextView) bindings[13],
            (TextView) bindings[17],
            (TextView) bindings[14],
            (TextView) bindings[18],
            (TextView) bindings[11],
            (ImageView) bindings[4],
            (TextView) bindings[9],
            (ImageView) bindings[5],
            (TextView) bindings[3],
            (View) bindings[12],
            (TextView) bindings[10],
            (ConstraintLayout) bindings[37],
            (TextView) bindings[46],
            (SizeListLayout) bindings[26]);
        // Only this tag is cleared before setRootTag(root) runs. The other views keep theirs.
        this.bottomBar.setTag(null);
        setRootTag(root);
        // Last step, so requestRebind() sees a fully built binding with every view field set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always true, whatever the id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch has no case for any local field id, so this is always false and field
        // changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Shares its monitor with hasPendingBindings() and invalidateAll(), so other threads see
        // the 64-bit write whole.
        synchronized (this) {
            // Only the flag changes and no view is written, so the call's only effect is ending
            // the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction this reads 1 and returns true; after executeBindings() it reads 0
            // and returns false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Writes the flag inside the lock and calls requestRebind() after leaving it, so requestRebind() never runs under this
     * monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value written after construction. Since executeBindings() clears
            // all bits, the exact bit does not matter to hasPendingBindings().
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
