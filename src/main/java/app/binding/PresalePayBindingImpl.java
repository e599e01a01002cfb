/*
 * Binds a 43-slot view tree to the view fields of GoodsEditBinding. VIEW_IDS gives slots 1 to 42
 * to layout ids, and mapBindings fills the bindings array from the root. The second constructor
 * casts all 42 of those slots into the superclass call and keeps slot 0, the root
 * ConstraintLayout, in its own field. No variables or observable fields are bound; dirtyFlags is
 * the only state, set to 1 by invalidateAll and cleared by executeBindings under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class PresalePayBindingImpl extends GoodsEditBinding  {


    /**
     * Maps each layout id to a bindings slot, with no entry for slot 0 because mapBindings stores
     * the root there. Each number must agree with the cast in the second constructor. For example,
     * presale_pay_deposit_bt maps to 42, and bindings[42] is cast to Button. Editing only one side
     * gives the wrong view or a ClassCastException.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The root from slot 0, held here because the superclass call receives no bindings[0].
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Begins at -1 with all bits set, so the binding counts as pending from the start until the
     * first executeBindings.
     */
    public long dirtyFlags = -1l;

    static {
        VIEW_IDS.put(R.id.presale_pay_address_arrow, 6);
        VIEW_IDS.put(R.id.presale_pay_title_bar, 1);
        VIEW_IDS.put(R.id.presale_pay_address_content, 7);
        VIEW_IDS.put(R.id.presale_pay_address_master, 8);
        VIEW_IDS.put(R.id.presale_pay_address_phone, 9);
        VIEW_IDS.put(R.id.presale_pay_address_icon, 4);
        VIEW_IDS.put(R.id.presale_pay_back_ll, 2);
        VIEW_IDS.put(R.id.presale_pay_address_region, 5);
        VIEW_IDS.put(R.id.presale_pay_address_default, 3);
        VIEW_IDS.put(R.id.presale_pay_address_null, 10);
        VIEW_IDS.put(R.id.presale_pay_address_null_icon, 11);
        VIEW_IDS.put(R.id.presale_pay_buy_num, 14);
        VIEW_IDS.put(R.id.presale_pay_content_cl, 12);
        VIEW_IDS.put(R.id.presale_pay_single_ill, 21);
        VIEW_IDS.put(R.id.presale_pay_storage_name, 13);
        VIEW_IDS.put(R.id.presale_pay_single_money, 20);
        VIEW_IDS.put(R.id.presale_pay_single_code, 19);
        VIEW_IDS.put(R.id.presale_pay_group_ll, 15);
        VIEW_IDS.put(R.id.presale_pay_ill, 16);
        VIEW_IDS.put(R.id.presale_pay_single_cl, 17);
        VIEW_IDS.put(R.id.presale_pay_single_thumb, 18);
        VIEW_IDS.put(R.id.presale_pay_express, 22);
        VIEW_IDS.put(R.id.presale_pay_express_label, 23);
        VIEW_IDS.put(R.id.presale_pay_express_type, 24);
        VIEW_IDS.put(R.id.presale_pay_express_arrow, 25);
        VIEW_IDS.put(R.id.presale_pay_express_name, 26);
        VIEW_IDS.put(R.id.presale_pay__express_tip, 27);
        VIEW_IDS.put(R.id.presale_pay_line2, 28);
        VIEW_IDS.put(R.id.presale_pay_line3, 29);
        VIEW_IDS.put(R.id.presale_pay_mark_label, 30);
        VIEW_IDS.put(R.id.presale_pay_mark_et, 31);
        VIEW_IDS.put(R.id.presale_pay_total_cl, 32);
        VIEW_IDS.put(R.id.presale_pay_price_iv, 33);
        VIEW_IDS.put(R.id.presale_pay_normal_price, 34);
        VIEW_IDS.put(R.id.presale_pay_price, 35);
        VIEW_IDS.put(R.id.presale_pay_deposit_price, 36);
        VIEW_IDS.put(R.id.presale_pay_logistic_iv, 37);
        VIEW_IDS.put(R.id.presale_pay_logistic_total_tv, 38);
        VIEW_IDS.put(R.id.presale_pay_deposit_label, 39);
        VIEW_IDS.put(R.id.presale_pay_deposit_unit, 40);
        VIEW_IDS.put(R.id.presale_pay_deposit, 41);
        VIEW_IDS.put(R.id.presale_pay_deposit_bt, 42);
    }



    public PresalePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 43 slots cover indexes 0 to 42. A new VIEW_IDS entry above 42 needs this count raised,
        // or it will not fit in the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 43, INCLUDES, VIEW_IDS));
    }
    /**
     * Arguments go in the superclass's parameter order, not slot order: the list starts with
     * bindings[6] and ends with bindings[1] and bindings[32]. Many arguments share a type, so a
     * swapped pair of TextView slots compiles but binds the wrong view.
     */
    public PresalePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (com.quavovik.goods.views.ImageListLayout) bindings[16]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.quavovik.common.view.ItemLinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the same view, and
        // invalidateAll runs last so the rebind it requests sees a fully built object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for every id and stores nothing, so no variable passed here affects the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The empty switch means no observable field can mark the binding dirty; the result is false
     * for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Updates no views. Zeroing dirtyFlags here is what lets hasPendingBindings return false after
     * a rebind.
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
        requestRebind();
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

}
