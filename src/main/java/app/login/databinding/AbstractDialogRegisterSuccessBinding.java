/*
 * Gives typed access to six views of a registration success dialog. They are stored once in final
 * fields after the base ViewDataBinding is set up, using views that a subclass resolves and passes
 * in.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView loginPwdText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView payPwdText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * okButton is the only Button. The five TextView parameters can be swapped without a compile
   * error, so their order must match the subclass's casts.
   */
  public AbstractDialogRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountText, TextView loginPwdText, Button okButton,
      TextView payPwdText, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.loginPwdText = loginPwdText;
    this.okButton = okButton;
    this.payPwdText = payPwdText;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }
}
