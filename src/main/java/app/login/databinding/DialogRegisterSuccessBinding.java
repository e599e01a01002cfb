/*
 * Binds the registration success dialog layout, which has no variables or observed fields.
 * Construction maps the root and six id-tagged views into a seven-slot array. The six views go to
 * the base class as typed fields, the root is kept here, and then the binding is attached to the
 * root view and a first rebind is requested. The only state is the dirty-flag word, read and
 * written under the object's lock: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.login.R;

public class DialogRegisterSuccessBinding extends AbstractDialogRegisterSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_register_success_tv1, 1);
        sViewsWithIds.put(R.id.dialog_register_success_tv2, 2);
        sViewsWithIds.put(R.id.dialog_register_success_account, 3);
        sViewsWithIds.put(R.id.dialog_register_success_login_pwd, 4);
        sViewsWithIds.put(R.id.dialog_register_success_pay_pwd, 5);
        // The button takes slot 6, the highest, which is why mapBindings is given an array size of
        // 7.
        sViewsWithIds.put(R.id.dialog_register_success_ok_btn, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRegisterSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogRegisterSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order: accountText comes first from slot
        // 3, and okButton comes third from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variables to hold the value, so nothing is stored for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
