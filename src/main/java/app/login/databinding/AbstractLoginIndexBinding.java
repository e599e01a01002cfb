/*
 * Gives typed access to the thirty-eight views of the login screen layout, including its root.
 * They are stored in final fields once a subclass resolves them and passes them to the
 * constructor. Fields prefixed phone and pwd form two parallel input groups, each with its own
 * ConstraintLayout container, separator lines, number label and EditTexts. The remaining fields
 * cover the header, agreement row, action texts and two widgets from other packages. Because the
 * root layout is a field here, subclasses need no root field of their own.
 */
package app.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.verifycode.VerifyCodeView;
import com.quavovik.common.view.DrawableTextView;

public abstract class AbstractLoginIndexBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout agreeLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView changeLoginText;

  /**
   * Unlike the other fields, this one holds the root view itself, so it is also the view whose tag
   * the concrete binding clears during construction.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView customerText;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final RelativeLayout inputLayout;

  /**
   * The login action is a TextView rather than a Button, so clicks on it go through the plain View
   * click listener.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView newRegisterText;

  @NonNull
  public final RelativeLayout onekeyLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final View phoneLine1;

  @NonNull
  public final View phoneLine2;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final TextView proxyProtocolText;

  @NonNull
  public final ConstraintLayout pwdLayout;

  @NonNull
  public final TextView pwdCodeText;

  @NonNull
  public final View pwdLine1;

  @NonNull
  public final View pwdLine2;

  @NonNull
  public final View pwdLine3;

  @NonNull
  public final TextView pwdNumText;

  @NonNull
  public final EditText pwdPwdEt;

  @NonNull
  public final EditText pwdVerifyEt;

  @NonNull
  public final RelativeLayout pwdVerifyRefreshLayout;

  @NonNull
  public final TextView pwdVerifyText;

  /**
   * One of two views from other packages. Its type must match the class named in the layout, or
   * the subclass cast fails at construction.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  @NonNull
  public final LinearLayout topBack;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final TextView verificationText;

  @NonNull
  public final TextView verificationCodeText;

  @NonNull
  public final EditText verificationEt;

  /**
   * The other widget from another package, declared as DrawableTextView so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final DrawableTextView wAuthText;

  /**
   * Thirty-eight views follow the three leading base-class arguments. The order is only partly
   * alphabetical: rootLayout sits between changeLoginText and customerText, pwdLayout precedes
   * pwdCodeText, and verifyCodeView precedes topBack. Any change must therefore mirror the
   * subclass's argument list exactly.
   */
  public AbstractLoginIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEt, CheckBox agreeCheckBox, ConstraintLayout agreeLayout, TextView agreeText,
      ImageView appIcon, TextView changeLoginText, ConstraintLayout rootLayout,
      TextView customerText, TextView forgetPwdText, RelativeLayout inputLayout, TextView loginBtn,
      TextView newRegisterText, RelativeLayout onekeyLayout, ConstraintLayout phoneLayout,
      EditText phoneEt, View phoneLine1, View phoneLine2, TextView phoneNumText,
      TextView proxyProtocolText, ConstraintLayout pwdLayout, TextView pwdCodeText, View pwdLine1,
      View pwdLine2, View pwdLine3, TextView pwdNumText, EditText pwdPwdEt, EditText pwdVerifyEt,
      RelativeLayout pwdVerifyRefreshLayout, TextView pwdVerifyText,
      VerifyCodeView verifyCodeView, LinearLayout topBack, ImageView topBg,
      ConstraintLayout topTitleLayout, TextView userProtocolText, TextView verificationText,
      TextView verificationCodeText, EditText verificationEt, DrawableTextView wAuthText) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.agreeCheckBox = agreeCheckBox;
    this.agreeLayout = agreeLayout;
    this.agreeText = agreeText;
    this.appIcon = appIcon;
    this.changeLoginText = changeLoginText;
    this.rootLayout = rootLayout;
    this.customerText = customerText;
    this.forgetPwdText = forgetPwdText;
    this.inputLayout = inputLayout;
    this.loginBtn = loginBtn;
    this.newRegisterText = newRegisterText;
    this.onekeyLayout = onekeyLayout;
    this.phoneLayout = phoneLayout;
    this.phoneEt = phoneEt;
    this.phoneLine1 = phoneLine1;
    this.phoneLine2 = phoneLine2;
    this.phoneNumText = phoneNumText;
    this.proxyProtocolText = proxyProtocolText;
    this.pwdLayout = pwdLayout;
    this.pwdCodeText = pwdCodeText;
    this.pwdLine1 = pwdLine1;
    this.pwdLine2 = pwdLine2;
    this.pwdLine3 = pwdLine3;
    this.pwdNumText = pwdNumText;
    this.pwdPwdEt = pwdPwdEt;
    this.pwdVerifyEt = pwdVerifyEt;
    this.pwdVerifyRefreshLayout = pwdVerifyRefreshLayout;
    this.pwdVerifyText = pwdVerifyText;
    this.verifyCodeView = verifyCodeView;
    this.topBack = topBack;
    this.topBg = topBg;
    this.topTitleLayout = topTitleLayout;
    this.userProtocolText = userProtocolText;
    this.verificationText = verificationText;
    this.verificationCodeText = verificationCodeText;
    this.verificationEt = verificationEt;
    this.wAuthText = wAuthText;
  }
}
