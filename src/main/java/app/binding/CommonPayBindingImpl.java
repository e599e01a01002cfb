/*
 * Builds the payment screen binding: mapBindings sorts the inflated tree into a 25-slot array
 * using sViewsWithIds, and the array constructor casts each slot into the superclass's fields. The
 * root arrives in slot 0 and is stored as rootCl. The constructor then clears the root's tag,
 * attaches the binding with setRootTag, and marks it dirty. No variables or observed fields exist,
 * so the remaining methods only set, clear or test mDirtyFlags under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;

public class CommonPayBindingImpl extends CommonPayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-four ids take slots 1 to 24. With sIncludes null there are no included-layout
     * bindings, so top_title_back and top_title_center are found as ordinary children even though
     * they lack the common_pay prefix.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_pay_title, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.top_title_center, 3);
        sViewsWithIds.put(R.id.common_pay_address_default, 4);
        sViewsWithIds.put(R.id.common_pay_address_icon, 5);
        sViewsWithIds.put(R.id.common_pay_address_region, 6);
        sViewsWithIds.put(R.id.common_pay_address_arrow, 7);
        sViewsWithIds.put(R.id.common_pay_address_content, 8);
        sViewsWithIds.put(R.id.common_pay_address_master, 9);
        sViewsWithIds.put(R.id.common_pay_address_phone, 10);
        sViewsWithIds.put(R.id.common_pay_address_null, 11);
        sViewsWithIds.put(R.id.common_pay_address_null_icon, 12);
        sViewsWithIds.put(R.id.common_pay_address_custom_tv, 13);
        sViewsWithIds.put(R.id.common_pay_address_custom_et, 14);
        sViewsWithIds.put(R.id.common_pay_rlv, 15);
        sViewsWithIds.put(R.id.common_pay_total_cl, 16);
        sViewsWithIds.put(R.id.common_pay_price_iv, 17);
        sViewsWithIds.put(R.id.common_pay_price, 18);
        sViewsWithIds.put(R.id.common_pay_logistic_iv, 19);
        sViewsWithIds.put(R.id.common_pay_logistic_total, 20);
        sViewsWithIds.put(R.id.common_pay_total_label, 21);
        sViewsWithIds.put(R.id.common_pay_total_sign, 22);
        sViewsWithIds.put(R.id.common_pay_total_money, 23);
        sViewsWithIds.put(R.id.common_pay_bt, 24);
    }

    public long mDirtyFlags = -1L;

    public CommonPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size must be one more than the highest slot used, 24; otherwise the cast of
        // bindings[24] below would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public CommonPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, in its declared order. For
        // example, slot 24 (the common_pay_bt id) is cast to Button and lands in payBt, while slot
        // 0 becomes rootCl.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[14]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (Button) bindings[24]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (ImageView) bindings[17]
                , (RecyclerView) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        // The root arrives as rootCl from the super call, so its tag is cleared through that field
        // before setRootTag stores this binding on the root view.
        this.rootCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field is registered, and the empty switch falls
        // through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only clears the flag. It locks on this, like
        // hasPendingBindings and invalidateAll, so all three read and write the flag under the
        // same monitor.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, once the flag already reads 1.
        requestRebind();
    }
}
