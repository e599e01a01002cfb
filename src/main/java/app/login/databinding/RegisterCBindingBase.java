/*
 * Keeps final, typed references to each mapped view of the shorter registration layout. The
 * constructor passes the component, root view and local field count to ViewDataBinding and copies
 * each remaining argument into the field of the same name. Subclasses provide the views and
 * implement the rebind methods.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterCBindingBase extends ViewDataBinding {

    /**
     * Views are matched by position, and several neighbours share a type (View, TextView,
     * EditText). Swapping two of them still compiles but stores the views in each other's fields.
     */
    public RegisterCBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EditText accountEt, TextView accountNameTv, Button agreeBt, CheckBox agreeCb
            , ConstraintLayout agreeCl, TextView agreeTv, TextView customerTv, TextView getVerificationTv
            , ConstraintLayout root, ConstraintLayout phoneCl, EditText phoneEt, View phoneLine1
            , View phoneLine2, View phoneLine3, TextView phoneNumTv, TextView proxyProtocolTv
            , LinearLayout titleBack, ConstraintLayout titleCl, TextView userProtocolTv
            , TextView verificationCodeTv, EditText verificationEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEt = accountEt;
        this.accountNameTv = accountNameTv;
        this.agreeBt = agreeBt;
        this.agreeCb = agreeCb;
        this.agreeCl = agreeCl;
        this.agreeTv = agreeTv;
        this.customerTv = customerTv;
        this.getVerificationTv = getVerificationTv;
        // RegisterCBinding calls setTag on this field right after super returns, so a null root
        // here fails there.
        this.root = root;
        this.phoneCl = phoneCl;
        this.phoneEt = phoneEt;
        this.phoneLine1 = phoneLine1;
        this.phoneLine2 = phoneLine2;
        this.phoneLine3 = phoneLine3;
        this.phoneNumTv = phoneNumTv;
        this.proxyProtocolTv = proxyProtocolTv;
        this.titleBack = titleBack;
        this.titleCl = titleCl;
        this.userProtocolTv = userProtocolTv;
        this.verificationCodeTv = verificationCodeTv;
        this.verificationEt = verificationEt;
    }

    /**
     * Each field is public and final: set once here with whatever was passed, with no null check.
     */
    public final EditText accountEt;

    public final TextView accountNameTv;

    public final Button agreeBt;

    public final CheckBox agreeCb;

    public final ConstraintLayout agreeCl;

    public final TextView agreeTv;

    public final TextView customerTv;

    public final TextView getVerificationTv;

    public final ConstraintLayout root;

    public final ConstraintLayout phoneCl;

    public final EditText phoneEt;

    /**
     * The phone line views are plain View, so only View methods are usable without a cast.
     */
    public final View phoneLine1;

    public final View phoneLine2;

    public final View phoneLine3;

    public final TextView phoneNumTv;

    public final TextView proxyProtocolTv;

    /**
     * Typed as LinearLayout to match the cast from slot 2 in RegisterCBinding.
     */
    public final LinearLayout titleBack;

    public final ConstraintLayout titleCl;

    public final TextView userProtocolTv;

    public final TextView verificationCodeTv;

    public final EditText verificationEt;

}
