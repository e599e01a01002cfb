/*
 * Binds the alliance-pay item layout. Twenty-seven layout ids map to indices 1–27, mapBindings
 * fills a 28-slot array from the inflated root, and the second constructor casts each slot and
 * hands it to GoodsItemBindingBase, keeping slot 0 as the root ConstraintLayout. The layout has no
 * variables or observed fields, so the only state is mDirtyFlags, which invalidateAll,
 * executeBindings and hasPendingBindings share under the object lock.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class AdapterAlliancePayBinding extends app.binding.GoodsItemBindingBase  {

    /**
     * Null tells mapBindings there are no included sub-layouts to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a position in the bindings array, and the constructor casts by position;
        // slot 13 (adapter_alliance_single_thumb), for example, must be an ImageFilterView. Values
        // must stay unique and below the array size given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapter_alliance_pay_manifest_name, 1);
        sViewsWithIds.put(R.id.adapter_alliance_pay_storage_name, 2);
        sViewsWithIds.put(R.id.adapter_alliance_pay_buy_num, 3);
        sViewsWithIds.put(R.id.adapter_alliance_label_cl, 4);
        sViewsWithIds.put(R.id.adapter_alliance_threshold_cl, 5);
        sViewsWithIds.put(R.id.adapter_alliance_pay_label1, 6);
        sViewsWithIds.put(R.id.adapter_alliance_pay_threshold_money, 7);
        sViewsWithIds.put(R.id.adapter_alliance_pay_flag, 8);
        sViewsWithIds.put(R.id.adapter_alliance_pay_single, 9);
        sViewsWithIds.put(R.id.adapter_alliance_pay_group_ll, 10);
        sViewsWithIds.put(R.id.adapter_alliance_pay_ill, 11);
        sViewsWithIds.put(R.id.adapter_alliance_single_cl, 12);
        sViewsWithIds.put(R.id.adapter_alliance_single_thumb, 13);
        sViewsWithIds.put(R.id.adapter_alliance_single_code, 14);
        sViewsWithIds.put(R.id.adapter_alliance_single_money, 15);
        sViewsWithIds.put(R.id.adapter_alliance_single_ill, 16);
        sViewsWithIds.put(R.id.adapter_alliance_pay_express, 17);
        sViewsWithIds.put(R.id.adapter_alliance_pay_express_label, 18);
        sViewsWithIds.put(R.id.adapter_alliance_pay_express_type, 19);
        sViewsWithIds.put(R.id.adapter_alliance_pay_express_arrow, 20);
        sViewsWithIds.put(R.id.adapter_alliance_pay_express_money, 21);
        sViewsWithIds.put(R.id.adapter_alliance_pay_express_name, 22);
        sViewsWithIds.put(R.id.adapter_alliance_pay_express_tip, 23);
        sViewsWithIds.put(R.id.adapter_alliance_pay_line2, 24);
        sViewsWithIds.put(R.id.adapter_alliance_pay_line3, 25);
        sViewsWithIds.put(R.id.adapter_alliance_pay_mark_label, 26);
        sViewsWithIds.put(R.id.adapter_alliance_pay_mark_et, 27);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterAlliancePayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is one slot for the root plus the 27 ids in the table, so adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public AdapterAlliancePayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base-class parameter order, not index order: slot 4
        // (adapter_alliance_label_cl) comes first, then slot 3 (buy_num), and slot 5
        // (threshold_cl) comes last. The 0 is the observed-field count, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quavovik.goods.views.ImageListLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.quavovik.common.view.ItemLinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Slot 0 is the root itself. Its tag is cleared, then setRootTag records this binding on
        // the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every final field is set. It replaces the all-ones starting value
        // with 1 and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variableId, ignores the value and reports true, since the layout declares
        // no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no case labels, so any field change reports false and nothing is marked dirty.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        // Uses the same lock as hasPendingBindings and invalidateAll, so this clear cannot
        // interleave with the set there.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // Reports whether the dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as dirty, so both the starting -1 and the 1 set by invalidateAll()
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets the dirty flag, then calls requestRebind() outside the lock.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings tests only for nonzero, so 1 is enough to mark the binding dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
