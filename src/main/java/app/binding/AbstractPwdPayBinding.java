/*
 * Base binding for a password payment layout. A concrete subclass maps the inflated tree and
 * passes the pay panel, close and hide icons, password field, amount labels and pay button to the
 * constructor. The constructor keeps each view in a final field for direct access.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPwdPayBinding extends ViewDataBinding {

  public final ConstraintLayout payLayout;
  public final ImageView closeIv;
  public final EditText passwordEt;
  public final ImageView hideIv;
  public final ConstraintLayout payInfoLayout;
  public final TextView moneyTv;
  public final TextView moneyLabelTv;
  public final LinearLayout moneyLayout;
  public final Button payButton;
  public final TextView refundLabelTv;
  public final TextView titleTv;

  /**
   * payLayout and payInfoLayout are both ConstraintLayout, and the five labels are all TextView,
   * so only argument order keeps them apart. A swap compiles but binds the wrong view.
   */
  public AbstractPwdPayBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout payLayout, ImageView closeIv, EditText passwordEt, ImageView hideIv,
      ConstraintLayout payInfoLayout, TextView moneyTv, TextView moneyLabelTv,
      LinearLayout moneyLayout, Button payButton, TextView refundLabelTv, TextView titleTv) {
    super(bindingComponent, root, localFieldCount);
    this.payLayout = payLayout;
    this.closeIv = closeIv;
    this.passwordEt = passwordEt;
    this.hideIv = hideIv;
    this.payInfoLayout = payInfoLayout;
    this.moneyTv = moneyTv;
    this.moneyLabelTv = moneyLabelTv;
    this.moneyLayout = moneyLayout;
    this.payButton = payButton;
    this.refundLabelTv = refundLabelTv;
    this.titleTv = titleTv;
  }
}
