/*
 * Binds a suit purchase dialog layout to the GroupGoodsBinding parent. mapBindings fills a 28-slot
 * array once; the constructor passes 27 slots in the parent's parameter order and keeps slot 0 as
 * rootLayout. Ids with the group_suit_dialog_, suit_order_ and goods_order_ prefixes all map into
 * the same array. No variables or observables are bound, so the lifecycle methods only set and
 * clear a pending-rebind flag, and construction leaves one rebind pending.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class SuitDialogBinding extends GroupGoodsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Id-to-slot table for slots 1 to 27; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_suit_dialog_label1, 1);
        sViewsWithIds.put(R.id.group_suit_dialog_label2, 2);
        sViewsWithIds.put(R.id.group_suit_dialog_close_cl, 3);
        sViewsWithIds.put(R.id.group_suit_dialog_indicator_rv, 4);
        sViewsWithIds.put(R.id.group_suit_dialog_nsv, 5);
        sViewsWithIds.put(R.id.group_suit_dialog_info_cl, 6);
        sViewsWithIds.put(R.id.group_suit_dialog_good_iv, 7);
        sViewsWithIds.put(R.id.group_suit_dialog_good_name, 8);
        sViewsWithIds.put(R.id.group_suit_dialog_good_no, 9);
        sViewsWithIds.put(R.id.group_suit_dialog_good_price, 10);
        sViewsWithIds.put(R.id.group_suit_dialog_good_price_label, 11);
        sViewsWithIds.put(R.id.group_suit_dialog_good_mark_price, 12);
        sViewsWithIds.put(R.id.group_suit_dialog_buy_label, 13);
        sViewsWithIds.put(R.id.group_suit_dialog_buy_num, 14);
        sViewsWithIds.put(R.id.group_suit_dialog_order_sll, 15);
        sViewsWithIds.put(R.id.group_suit_dialog_absent, 16);
        // This id reaches the parent as the ImageView passed last in the super call.
        sViewsWithIds.put(R.id.suit_order_absent, 17);
        sViewsWithIds.put(R.id.group_suit_dialog_order_bottom_cl, 18);
        sViewsWithIds.put(R.id.group_suit_dialog_num_label, 19);
        sViewsWithIds.put(R.id.group_suit_dialog_num, 20);
        sViewsWithIds.put(R.id.group_suit_dialog_price_label, 21);
        sViewsWithIds.put(R.id.group_suit_dialog_total_price, 22);
        sViewsWithIds.put(R.id.group_suit_dialog_price_label2, 23);
        // The goods_order_ ids take slots 24 to 27 and are the first four arguments of the parent
        // call, starting with the badge in slot 27.
        sViewsWithIds.put(R.id.goods_order_cart_iv, 24);
        sViewsWithIds.put(R.id.goods_order_pay_bt, 25);
        sViewsWithIds.put(R.id.goods_order_cart_bt, 26);
        sViewsWithIds.put(R.id.goods_order_cart_badge, 27);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SuitDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 28 is the highest slot, 27, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public SuitDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. For example, slot 15, the SizeListLayout, is
        // the 23rd argument. Most arguments are TextViews, so a swapped slot would still compile
        // and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.quavovik.group.views.SizeListLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Nonzero means a rebind is pending: invalidateAll sets 0x1 and executeBindings sets 0.
     */
    public long dirtyFlags = -1;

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
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
