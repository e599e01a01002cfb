/*
 * Connects PaySheetMultiChooseBinding to the inflated payment sheet layout, which has no
 * variables. mapBindings places each of the 14 mapped views in the slot given by sViewsWithIds,
 * and the array constructor casts them into the base fields, with slot 0 kept as rootLayout. The
 * single dirty flag records whether a rebind is pending: invalidateAll sets it, requests a rebind,
 * and executeBindings clears it.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.R;

public class PaySheetMultiChooseBindingImpl extends PaySheetMultiChooseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are the mapped IDs; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_pay_multi_line1, 1);
        sViewsWithIds.put(R.id.sheet_pay_multi_line2, 2);
        sViewsWithIds.put(R.id.sheet_pay_multi_line3, 3);
        sViewsWithIds.put(R.id.sheet_pay_multi_title, 4);
        sViewsWithIds.put(R.id.sheet_pay_multi_close, 5);
        sViewsWithIds.put(R.id.sheet_pay_multi_coin, 6);
        sViewsWithIds.put(R.id.sheet_pay_multi_account_tv, 7);
        sViewsWithIds.put(R.id.sheet_pay_multi_account_content, 8);
        sViewsWithIds.put(R.id.sheet_pay_multi_account_iv, 9);
        sViewsWithIds.put(R.id.sheet_pay_multi_bank, 10);
        sViewsWithIds.put(R.id.sheet_pay_multi_union_tv, 11);
        sViewsWithIds.put(R.id.sheet_pay_multi_union_iv, 12);
        sViewsWithIds.put(R.id.sheet_pay_multi_account, 13);
        sViewsWithIds.put(R.id.sheet_pay_multi_union, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PaySheetMultiChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public PaySheetMultiChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, for example bindings[13] from sheet_pay_multi_account
        // becomes accountLayout, bindings[14] becomes unionLayout, and slots 1 to 3 become the
        // three line views.
        super(bindingComponent, root, 0
            , (View) bindings[13]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[14]
            , (ImageView) bindings[12]
            , (TextView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can record this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the flag, since there are no expressions to evaluate.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
