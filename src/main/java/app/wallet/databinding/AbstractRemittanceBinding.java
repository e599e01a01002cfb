/*
 * Holds the views of a remittance details block: a title text, four labels, four value texts each
 * paired with a copy text, a separator view and a ConstraintLayout for the bank-code part. The
 * constructor stores them in the order a subclass supplies; no data is bound at this level.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRemittanceBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout bankCodeLayout;
  @NonNull public final TextView bankCodeCopy;
  @NonNull public final TextView bankCodeLabel;
  @NonNull public final TextView bankCodeText;
  @NonNull public final TextView bankCopy;
  @NonNull public final TextView bankLabel;
  @NonNull public final View bankLine;
  @NonNull public final TextView bankNameLabel;
  @NonNull public final TextView bankText;
  @NonNull public final TextView codeCopy;
  @NonNull public final TextView codeLabel;
  @NonNull public final TextView codeText;
  @NonNull public final TextView nameCopy;
  @NonNull public final TextView nameText;
  @NonNull public final TextView titleText;

  /**
   * Parameter order differs from field order; for example, the separator bankLine comes fourth,
   * after the bank-code views. Thirteen of the fifteen arguments are TextViews, so a swap among
   * them is not caught by any cast.
   */
  public AbstractRemittanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bankCodeLayout, TextView bankCodeCopy, TextView bankCodeText,
      View bankLine, TextView bankCopy, TextView bankText, TextView codeCopy, TextView codeText,
      TextView bankLabel, TextView bankNameLabel, TextView codeLabel, TextView bankCodeLabel,
      TextView nameCopy, TextView nameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCodeLayout = bankCodeLayout;
    this.bankCodeCopy = bankCodeCopy;
    this.bankCodeText = bankCodeText;
    this.bankLine = bankLine;
    this.bankCopy = bankCopy;
    this.bankText = bankText;
    this.codeCopy = codeCopy;
    this.codeText = codeText;
    this.bankLabel = bankLabel;
    this.bankNameLabel = bankNameLabel;
    this.codeLabel = codeLabel;
    this.bankCodeLabel = bankCodeLabel;
    this.nameCopy = nameCopy;
    this.nameText = nameText;
    this.titleText = titleText;
  }
}
