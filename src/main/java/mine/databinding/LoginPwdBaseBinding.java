/*
 * Holds final references to the views of a password screen: three edit fields with their label
 * texts and line views, a hide/show control, a confirm button, tip and recover texts, and a top
 * title bar. The abstract class only stores what its subclass passes in; it reads no data and sets
 * no listeners.
 */
package mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 登录密码
 */
public abstract class LoginPwdBaseBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned only in the constructor, so the references stay fixed for
     * the life of the binding.
     */
    public final ConstraintLayout rootLayout;
    public final Button confirmButton;
    public final EditText pwdEdit1;
    public final EditText pwdEdit2;
    public final EditText pwdEdit3;
    /**
     * This is a plain View rather than the image itself; the image is held in hideShowImage.
     */
    public final View hideShowView;
    public final ImageView hideShowImage;
    public final View line1;
    public final View line2;
    public final View line3;
    public final TextView recoverPwdText;
    public final TextView tipText;
    public final LinearLayout topTitleBack;
    public final TextView topTitleCenterText;
    public final ConstraintLayout topTitleLayout;
    public final TextView label1Text;
    public final TextView label2Text;
    public final TextView label3Text;

    /**
     * Parameters arrive in a fixed order that the subclass must follow. Several share a type, such
     * as the three EditTexts or the three line Views, so a swapped argument still compiles and
     * silently attaches the wrong view.
     */
    public LoginPwdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout, Button confirmButton,
                               EditText pwdEdit1, EditText pwdEdit2,
                               EditText pwdEdit3, View hideShowView,
                               ImageView hideShowImage, View line1,
                               View line2, View line3,
                               TextView recoverPwdText, TextView tipText,
                               LinearLayout topTitleBack, TextView topTitleCenterText,
                               ConstraintLayout topTitleLayout, TextView label1Text,
                               TextView label2Text, TextView label3Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.pwdEdit1 = pwdEdit1;
        this.pwdEdit2 = pwdEdit2;
        this.pwdEdit3 = pwdEdit3;
        this.hideShowView = hideShowView;
        this.hideShowImage = hideShowImage;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.recoverPwdText = recoverPwdText;
        this.tipText = tipText;
        this.topTitleBack = topTitleBack;
        this.topTitleCenterText = topTitleCenterText;
        this.topTitleLayout = topTitleLayout;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
    }
}
