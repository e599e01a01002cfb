/*
 * Binds the layout behind AbstractBulkCartPayBinding. A static table gives thirty-three view ids
 * slots 1 to 33, and mapBindings fills a 34-slot array. The second constructor casts each slot
 * into the superclass's positional parameters, with slot 0 becoming the inherited ConstraintLayout
 * root. A long dirty flag records pending work: invalidateAll sets it, and executeBindings clears
 * it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;

public class BulkCartPayBinding extends AbstractBulkCartPayBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbers are slots in the array mapBindings returns, not positions in the superclass
        // constructor; slot 0 is left out and taken as the root.
        sViewsWithIds.put(R.id.bulk_cart_pay_title, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.top_title_center, 3);
        sViewsWithIds.put(R.id.bulk_cart_pay_address_default, 4);
        sViewsWithIds.put(R.id.bulk_cart_pay_address_icon, 5);
        sViewsWithIds.put(R.id.bulk_cart_pay_address_region, 6);
        sViewsWithIds.put(R.id.bulk_cart_pay_address_arrow, 7);
        sViewsWithIds.put(R.id.bulk_cart_pay_address_content, 8);
        sViewsWithIds.put(R.id.bulk_cart_pay_address_master, 9);
        sViewsWithIds.put(R.id.bulk_cart_pay_address_phone, 10);
        sViewsWithIds.put(R.id.bulk_cart_pay_address_null, 11);
        sViewsWithIds.put(R.id.bulk_cart_pay_address_null_icon, 12);
        sViewsWithIds.put(R.id.bulk_pay_custom_code_cl, 13);
        // The EditText has slot 15 and the TextView slot 14. The constructor casts bindings[15] to
        // EditText and bindings[14] to TextView, so these numbers must stay paired with those
        // casts.
        sViewsWithIds.put(R.id.bulk_pay_custom_code_et, 15);
        sViewsWithIds.put(R.id.bulk_pay_custom_code_tv, 14);
        sViewsWithIds.put(R.id.bulk_cart_pay_rlv, 16);
        sViewsWithIds.put(R.id.bulk_cart_pay_top_ll, 17);
        sViewsWithIds.put(R.id.bulk_cart_pay_add_address, 18);
        sViewsWithIds.put(R.id.bulk_cart_pay_add_iv, 19);
        sViewsWithIds.put(R.id.bulk_cart_pay_add_iv2, 20);
        sViewsWithIds.put(R.id.bulk_cart_pay_batch_express, 21);
        sViewsWithIds.put(R.id.bulk_cart_pay_add_line, 22);
        sViewsWithIds.put(R.id.bulk_cart_pay_batch_iv, 23);
        sViewsWithIds.put(R.id.bulk_cart_pay_batch_iv2, 24);
        sViewsWithIds.put(R.id.bulk_cart_pay_total_cl, 25);
        sViewsWithIds.put(R.id.bulk_cart_pay_price_iv, 26);
        sViewsWithIds.put(R.id.bulk_cart_pay_price, 27);
        sViewsWithIds.put(R.id.bulk_cart_pay_logistic_iv, 28);
        sViewsWithIds.put(R.id.bulk_cart_pay_logistic_total, 29);
        sViewsWithIds.put(R.id.bulk_cart_pay_total_label, 30);
        sViewsWithIds.put(R.id.bulk_cart_pay_total_sign, 31);
        sViewsWithIds.put(R.id.bulk_cart_pay_total_money, 32);
        // Slot 33 is the highest, which is why 34 slots are requested below.
        sViewsWithIds.put(R.id.bulk_cart_pay_bt, 33);
    }

    public BulkCartPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public BulkCartPayBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: addAddress comes from slot 18,
        // the root ConstraintLayout from slot 0, titleCenter from slot 3. A cast that does not
        // match the inflated view's class throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (View) bindings[22]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[21]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (Button) bindings[33]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (ImageView) bindings[26]
                , (RecyclerView) bindings[16]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[17]
                , (ConstraintLayout) bindings[25]
                , (TextView) bindings[30]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (ConstraintLayout) bindings[13]
                , (EditText) bindings[15]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );

        // this.root is the inherited ConstraintLayout from slot 0; the unqualified root on the
        // next line is the View parameter, which shadows that field.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression is bound here, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Synchronized because a plain long write is not guaranteed atomic; requestRebind runs
            // after the lock is released and schedules a later pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields and no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    //dirty flag
    public long mDirtyFlags = -1;
}
