/*
 * Binds the bulk order layout. It gives 27 view ids slots 1 to 27 and the root slot 0, then casts
 * each slot to its view class for the size-select parent binding. mDirtyFlags, guarded by this
 * object's lock, links the lifecycle methods: invalidateAll() sets it and requests a rebind,
 * hasPendingBindings() tests it, and executeBindings() clears it. Views are held here but never
 * written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class BulkOrderBinding extends AbstractSizeSelectBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot for each view id, used by mapBindings(). For example, R.id.bulk_order_sll maps to 12
     * and R.id.bulk_other_order_sll maps to 15, the two slots cast to SizeListLayout below. Slot
     * numbers must stay unique and below the array length of 28.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(R.id.bulk_order_scroll, 1);
        sViewsWithIds.put(R.id.bulk_order_bg_iv, 2);
        sViewsWithIds.put(R.id.bulk_order_storage_title, 3);
        sViewsWithIds.put(R.id.bulk_order_storage_goodsno, 4);
        sViewsWithIds.put(R.id.bulk_order_price, 5);
        sViewsWithIds.put(R.id.bulk_order_price_label, 6);
        sViewsWithIds.put(R.id.bulk_order_discount, 7);
        sViewsWithIds.put(R.id.bulk_order_list_ll, 8);
        sViewsWithIds.put(R.id.bulk_order_buy_label, 9);
        sViewsWithIds.put(R.id.bulk_order_buy_num, 10);
        sViewsWithIds.put(R.id.bulk_order_buy_label1, 11);
        sViewsWithIds.put(R.id.bulk_order_sll, 12);
        sViewsWithIds.put(R.id.bulk_order_buy_line1, 13);
        sViewsWithIds.put(R.id.bulk_order_buy_label2, 14);
        sViewsWithIds.put(R.id.bulk_other_order_sll, 15);
        sViewsWithIds.put(R.id.bulk_order_status_view, 16);
        sViewsWithIds.put(R.id.bulk_order_title_cl, 17);
        sViewsWithIds.put(R.id.bulk_order_back, 18);
        sViewsWithIds.put(R.id.bulk_order_back_iv, 19);
        sViewsWithIds.put(R.id.bulk_order_search, 20);
        sViewsWithIds.put(R.id.bulk_order_bottom_cl, 21);
        sViewsWithIds.put(R.id.bulk_order_cart_iv, 22);
        sViewsWithIds.put(R.id.bulk_order_pay_bt, 23);
        sViewsWithIds.put(R.id.bulk_order_cart_bt, 24);
        sViewsWithIds.put(R.id.bulk_order_logistics_money_label, 25);
        sViewsWithIds.put(R.id.bulk_order_total_money, 26);
        sViewsWithIds.put(R.id.bulk_order_cart_badge, 27);
    }
    /**
     * Dirty bits shared by the lifecycle methods; zero means no pending bindings.
     */
    public long mDirtyFlags;

    public BulkOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 slots: the 27 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public BulkOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Checked one by one, slots 0 to 27 each appear once, ordered as the parent constructor
        // expects. Many arguments share a type such as TextView, so a swapped pair still compiles
        // and casts but wires the wrong view. A mismatched class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (com.quavovik.goods.views.SizeListLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (com.quavovik.goods.views.SizeListLayout) bindings[15]
            );
        // All bits set at first; invalidateAll() below replaces this with 1.
        this.mDirtyFlags = -1L;
        // Clears the tag on footerLayout before setRootTag() attaches this binding to root for
        // lookup from the view.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id by returning true; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no id can match, so this always returns false and no field
        // change marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No pending work after this until invalidateAll() runs.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Same lock as the writes in executeBindings() and invalidateAll().
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Exactly 1, dropping other bits; requestRebind() is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
