/*
 * Connects the password layout to its base class: mapBindings fills an 18-slot array from the
 * inflated tree, with the root in slot 0 and the views listed in viewsWithIds in slots 1 to 17.
 * The constructor casts each slot to the type the base constructor declares. The binding carries
 * no variables or observable fields, so invalidateAll, hasPendingBindings and executeBindings only
 * manage dirtyFlags.
 */
package mine.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class LoginPwdBinding extends LoginPwdBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Slot numbers here do not follow the base constructor's parameter order; the highest slot
        // is 17, which is why 18 is passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.login_pwd_top_title_cl, 1);
        viewsWithIds.put(R.id.login_pwd_top_title_back, 2);
        viewsWithIds.put(R.id.login_pwd_top_title_center, 3);
        viewsWithIds.put(R.id.login_pwd_tv1, 4);
        viewsWithIds.put(R.id.login_pwd_et1, 5);
        viewsWithIds.put(R.id.login_pwd_hide_show_img, 6);
        viewsWithIds.put(R.id.login_pwd_hide_show, 7);
        viewsWithIds.put(R.id.login_pwd_line1, 8);
        viewsWithIds.put(R.id.login_pwd_tv2, 9);
        viewsWithIds.put(R.id.login_pwd_et2, 10);
        viewsWithIds.put(R.id.login_pwd_line2, 11);
        viewsWithIds.put(R.id.login_pwd_tv3, 12);
        viewsWithIds.put(R.id.login_pwd_et3, 13);
        viewsWithIds.put(R.id.login_pwd_line3, 14);
        viewsWithIds.put(R.id.login_pwd_tip_tv, 15);
        viewsWithIds.put(R.id.login_pwd_confirm_bt, 16);
        viewsWithIds.put(R.id.login_pwd_recover_pwd, 17);
    }

    public LoginPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    public LoginPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // pwdEdit1, pwdEdit2 and pwdEdit3 take slots 5, 10 and 13, matching login_pwd_et1 to et3.
        // Their labels come from slots 4, 9 and 12 and their lines from 8, 11 and 14. hideShowView
        // is slot 7 and hideShowImage is slot 6, the reverse of their parameter order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[16]
                , (EditText) bindings[5]
                , (EditText) bindings[10]
                , (EditText) bindings[13]
                , (View) bindings[7]
                , (ImageView) bindings[6]
                , (View) bindings[8]
                , (View) bindings[11]
                , (View) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
        );
        // Clears the root's tag once mapping is done, then stores this binding on the root view so
        // the binding can be found again from that view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        // The read happens under the lock because a long is not guaranteed to be written
        // atomically without it. Any non-zero value, including the initial -1, counts as pending.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
