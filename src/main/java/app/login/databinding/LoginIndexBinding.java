/*
 * Binds the login screen layout, which has no variables or observable fields, by mapping
 * thirty-eight slots: the root at 0 and thirty-seven views found by id. The array constructor
 * passes every slot, including the root, to the base class. This subclass therefore declares no
 * view field of its own and reaches the root only through the inherited rootLayout. After
 * construction the binding is attached to the root and marked dirty. From then on, invalidateAll,
 * hasPendingBindings and executeBindings work only on a dirty-flag word guarded by the object's
 * lock, and executing binds nothing.
 */
package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.login.R;

public class LoginIndexBinding extends AbstractLoginIndexBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 37 in the layout's order, starting with the top background. The
        // array constructor's casts must use the same numbers.
        sViewsWithIds.put(R.id.login_index_top_bg, 1);
        sViewsWithIds.put(R.id.login_index_app_icon, 2);
        sViewsWithIds.put(R.id.login_index_input_cl, 3);
        sViewsWithIds.put(R.id.login_index_phone_cl, 4);
        sViewsWithIds.put(R.id.login_index_phone_line1, 5);
        sViewsWithIds.put(R.id.login_index_phone_line2, 6);
        sViewsWithIds.put(R.id.login_index_phone_num_tv, 7);
        sViewsWithIds.put(R.id.login_index_phone_et, 8);
        sViewsWithIds.put(R.id.login_index_verification_code_tv, 9);
        sViewsWithIds.put(R.id.login_index_verification, 10);
        sViewsWithIds.put(R.id.login_index_verification_et, 11);
        sViewsWithIds.put(R.id.login_index_pwd_cl, 12);
        sViewsWithIds.put(R.id.login_index_pwd_line1, 13);
        sViewsWithIds.put(R.id.login_index_pwd_line2, 14);
        sViewsWithIds.put(R.id.login_index_pwd_line3, 15);
        sViewsWithIds.put(R.id.login_index_pwd_num_tv, 16);
        sViewsWithIds.put(R.id.login_index_account_et, 17);
        sViewsWithIds.put(R.id.login_index_pwd_code_tv, 18);
        sViewsWithIds.put(R.id.login_index_pwd_pwd_et, 19);
        sViewsWithIds.put(R.id.login_index_pwd_verify_tv, 20);
        sViewsWithIds.put(R.id.login_index_pwd_verify_refresh, 21);
        sViewsWithIds.put(R.id.login_index_pwd_verify_view, 22);
        sViewsWithIds.put(R.id.login_index_pwd_verify_et, 23);
        sViewsWithIds.put(R.id.login_index_agree_cl, 24);
        sViewsWithIds.put(R.id.login_index_agree_cb, 25);
        sViewsWithIds.put(R.id.login_index_agree_tv, 26);
        sViewsWithIds.put(R.id.login_index_user_protocol, 27);
        sViewsWithIds.put(R.id.login_index_proxy_protocol, 28);
        sViewsWithIds.put(R.id.login_index_login_btn, 29);
        sViewsWithIds.put(R.id.login_index_change_login, 30);
        sViewsWithIds.put(R.id.login_index_new_register, 31);
        sViewsWithIds.put(R.id.login_index_forget_pwd, 32);
        sViewsWithIds.put(R.id.login_index_customer_tv, 33);
        sViewsWithIds.put(R.id.login_index_w_auth, 34);
        sViewsWithIds.put(R.id.login_index_top_title_cl, 35);
        sViewsWithIds.put(R.id.login_index_top_back, 36);
        // The last id takes slot 37, so the array needs 38 entries.
        sViewsWithIds.put(R.id.login_index_onekey_rl, 37);
    }

    public LoginIndexBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 38-slot array, placing each view whose id is in sViewsWithIds at
        // its mapped slot and the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public LoginIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base field order, not slot order: accountEt comes first from slot
        // 17, the root goes seventh from slot 0, and wAuthText closes the list from slot 34. Each
        // cast throws ClassCastException if the layout holds another type at that id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.quavovik.base.widget.verifycode.VerifyCodeView) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (com.quavovik.common.view.DrawableTextView) bindings[34]
            );
        // rootLayout here is the inherited field, which the base constructor assigned from slot 0
        // just above, so it is already set when its tag is cleared.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after the field initializer has set all dirty bits, narrowing them to 0x1 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables: any invalidation means
                // one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so the value is dropped whatever the id.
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
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
