/*
 * Binds a 45-slot view tree to the view fields of GoodsLayoutBinding. The static VIEW_IDS table
 * gives each layout id a slot. mapBindings fills a bindings array from the root using that table,
 * and the second constructor casts each slot to its widget type and passes it to the superclass.
 * No variables or observable fields are bound, so dirtyFlags is the only binding state:
 * invalidateAll sets it to 1 and executeBindings clears it to 0 under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class ActionOrderBindingImpl extends GoodsLayoutBinding  {


    /**
     * Maps each view id to its slot in the bindings array, with no entry for slot 0 because
     * mapBindings stores the root there. Each number must match the index the second constructor
     * casts. For example, action_order_back maps to 35, and bindings[35] is cast to
     * RelativeLayout. Changing only one side gives the wrong view or a ClassCastException.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1l;

    static {
        VIEW_IDS.put(R.id.action_order_buy_label, 21);
        VIEW_IDS.put(R.id.action_order_buy_num, 22);
        VIEW_IDS.put(R.id.action_order_cart_badge, 44);
        VIEW_IDS.put(R.id.action_order_cart_bt, 41);
        VIEW_IDS.put(R.id.action_order_cart_iv, 39);
        VIEW_IDS.put(R.id.action_order_goods_cl, 29);
        VIEW_IDS.put(R.id.action_order_mark2, 30);
        VIEW_IDS.put(R.id.action_order_bg_iv, 2);
        VIEW_IDS.put(R.id.action_order_logistics_cl, 24);
        VIEW_IDS.put(R.id.action_order_logistics, 27);
        VIEW_IDS.put(R.id.action_order_logistics_label, 25);
        VIEW_IDS.put(R.id.action_order_logistics_arrow, 26);
        VIEW_IDS.put(R.id.action_order_logistics_money_label, 42);
        VIEW_IDS.put(R.id.action_order_logistics_name, 28);
        VIEW_IDS.put(R.id.action_order_bottom_cl, 38);
        VIEW_IDS.put(R.id.action_order_source_tv, 31);
        VIEW_IDS.put(R.id.action_order_source, 32);
        VIEW_IDS.put(R.id.action_order_pay_bt, 40);
        VIEW_IDS.put(R.id.action_order_total_money, 43);
        VIEW_IDS.put(R.id.action_order_scroll, 1);
        VIEW_IDS.put(R.id.action_order_search, 37);
        VIEW_IDS.put(R.id.action_order_title_cl, 34);
        VIEW_IDS.put(R.id.action_order_storage_clip_iv, 7);
        VIEW_IDS.put(R.id.action_order_storage_title, 3);
        VIEW_IDS.put(R.id.action_order_storage_deadline, 14);
        VIEW_IDS.put(R.id.action_order_sll, 23);
        VIEW_IDS.put(R.id.action_order_status_view, 33);
        VIEW_IDS.put(R.id.action_order_storage_quality_iv, 8);
        VIEW_IDS.put(R.id.action_order_storage_goodsno, 10);
        VIEW_IDS.put(R.id.action_order_storage_warn, 9);
        VIEW_IDS.put(R.id.action_order_storage_top, 11);
        VIEW_IDS.put(R.id.action_order_storage_deadline_label, 18);
        VIEW_IDS.put(R.id.action_order_storage_discount, 12);
        VIEW_IDS.put(R.id.action_order_storage_deliver, 15);
        VIEW_IDS.put(R.id.action_order_storage_deliver_label, 19);
        VIEW_IDS.put(R.id.action_order_storage_discount_label, 16);
        VIEW_IDS.put(R.id.action_order_storage_distribute, 13);
        VIEW_IDS.put(R.id.action_order_list_cl, 20);
        VIEW_IDS.put(R.id.action_order_storage_distribute_label, 17);
        VIEW_IDS.put(R.id.action_order_back, 35);
        VIEW_IDS.put(R.id.action_order_back_iv, 36);
        VIEW_IDS.put(R.id.action_order_storage_own_iv, 4);
        VIEW_IDS.put(R.id.action_order_storage_return_iv, 5);
        VIEW_IDS.put(R.id.action_order_storage_dewu_iv, 6);
    }



    public ActionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 45 slots, one more than the highest VIEW_IDS index, 44
        // (action_order_cart_badge), so that index fits in the array. A new id with a higher slot
        // needs this count raised.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 45, INCLUDES, VIEW_IDS));
    }
    /**
     * Passes the array entries in the superclass's parameter order, not slot order. The first
     * argument is bindings[35], and the root, bindings[0], is the twentieth. Many arguments share
     * a type, so swapping two TextView slots still compiles but binds the wrong view.
     */
    public ActionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (com.quavovik.goods.views.SizeListLayout) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[43]
            );
        // Runs after super so that bottomBar, a superclass field, is already assigned. It clears
        // that view's plain tag once mapBindings has finished reading the tree.
        this.bottomBar.setTag(null);
        // Records this binding on the root view so it can be looked up from that view. This
        // happens before invalidateAll, so the rebind that call requests starts from a fully
        // set-up object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Ignores both arguments and returns true for every id. Nothing is stored, so no value passed
     * here changes the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The empty switch matches no field id and the method returns false, so no observable change
     * marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Updates no views. Its only effect is zeroing dirtyFlags under the lock, which is what makes
     * hasPendingBindings turn false after a rebind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1l;
        }
        // Called after the lock is released, so the synchronized block covers only the flag write.
        // The rebind it schedules leads to executeBindings.
        requestRebind();
    }

    /**
     * Returns true while dirtyFlags is nonzero, that is, from construction or invalidateAll until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
