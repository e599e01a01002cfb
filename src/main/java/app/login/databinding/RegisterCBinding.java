/*
 * Binds a shorter registration layout. Its 20 ids map to array slots 1 to 20, mapBindings fills a
 * 21-entry array with the root in slot 0, and the constructor hands the cast views to
 * RegisterCBindingBase. After the base constructor stores them, the root's tag is cleared, the
 * binding is recorded on the root view, and invalidateAll marks it dirty. dirtyFlags, guarded by
 * the instance lock, is the only binding state, and executeBindings merely clears it.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.login.R;

public class RegisterCBinding extends RegisterCBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds -1 until the constructor's invalidateAll sets 1; nonzero means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        // Slot 0 is reserved for the root, so numbering starts at 1 and ends at 20.
        sViewsWithIds.put(R.id.register_c_title_cl, 1);
        sViewsWithIds.put(R.id.register_c_title_back, 2);
        sViewsWithIds.put(R.id.register_c_phone_cl, 3);
        sViewsWithIds.put(R.id.register_c_phone_line1, 4);
        sViewsWithIds.put(R.id.register_c_phone_line2, 5);
        sViewsWithIds.put(R.id.register_c_phone_line3, 6);
        sViewsWithIds.put(R.id.register_c_phone_num_tv, 7);
        sViewsWithIds.put(R.id.register_c_phone_et, 8);
        sViewsWithIds.put(R.id.register_c_verification_code_tv, 9);
        sViewsWithIds.put(R.id.register_c_get_verification, 10);
        sViewsWithIds.put(R.id.register_c_verification_et, 11);
        sViewsWithIds.put(R.id.register_c_account_name_tv, 12);
        sViewsWithIds.put(R.id.register_c_account_et, 13);
        sViewsWithIds.put(R.id.register_c_agree_cl, 14);
        sViewsWithIds.put(R.id.register_c_agree_cb, 15);
        sViewsWithIds.put(R.id.register_c_agree_tv, 16);
        sViewsWithIds.put(R.id.register_c_user_protocol, 17);
        sViewsWithIds.put(R.id.register_c_proxy_protocol, 18);
        sViewsWithIds.put(R.id.register_c_agree_bt, 19);
        sViewsWithIds.put(R.id.register_c_customer_tv, 20);
    }

    public RegisterCBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the 20 mapped ids plus the root slot; register_c_customer_tv at index 20 is the
        // last slot that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, sViewsWithIds));
    }

    public RegisterCBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in RegisterCBindingBase parameter order, not index order. bindings[0], the
        // root, is the ninth view argument, and the LinearLayout in slot 2 (register_c_title_back)
        // fills titleBack.
        super(bindingComponent, root, 0
                , (EditText) bindings[13]
                , (TextView) bindings[12]
                , (Button) bindings[19]
                , (CheckBox) bindings[15]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (EditText) bindings[8]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (EditText) bindings[11]
        );
        // Reads the base-class root field set from bindings[0], so it must follow the super call.
        this.root.setTag(null);
        // root here is the View parameter, not the field; setRootTag records this binding on that
        // view.
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so a first executeBindings follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, because plain long accesses are not
            // guaranteed atomic in Java.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variableId without storing anything or marking the binding
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because super was given a local field count of 0, so nothing
        // is dispatched.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; no view is changed.
            dirtyFlags = 0L;
        }
    }

}
