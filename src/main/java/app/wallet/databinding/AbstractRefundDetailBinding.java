/*
 * Declares the views of a refund detail screen and the bean that fills some of them. A concrete
 * subclass finds the views and passes them here in parameter order. It implements
 * setRefundDetailBean to store the bean in mRefundDetailBean and schedule a rebind that copies
 * bean values into text views and the toolbar title. Many views come in label and text pairs; the
 * rest are a container, an icon, a toolbar and two plain views.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.wallet.bean.WalletRefundDetailBean;

public abstract class AbstractRefundDetailBinding extends ViewDataBinding {
  @NonNull public final TextView applicantLabel;
  @NonNull public final TextView applicantText;
  @NonNull public final TextView applyAmountLabel;
  @NonNull public final TextView applyAmountText;
  @NonNull public final ConstraintLayout auditingLayout;
  @NonNull public final ImageView auditingIcon;
  @NonNull public final TextView completeText;
  @NonNull public final TextView createTimeText;
  @NonNull public final TextView dealTimeLabel;
  @NonNull public final TextView dealTimeText;
  @NonNull public final View detailView;
  @NonNull public final TextView originCodeLabel;
  @NonNull public final TextView originCodeText;
  @NonNull public final TextView refundAmountLabel;
  @NonNull public final TextView refundAmountText;
  @NonNull public final TextView refundNoText;
  @NonNull public final TextView refundRemarkLabel;
  @NonNull public final TextView refundRemarkText;
  @NonNull public final TextView remarkLabel;
  @NonNull public final TextView remarkText;
  @NonNull public final TextView styleLabel;
  @NonNull public final TextView styleText;
  @NonNull public final View statusView;
  @NonNull public final TextView timeLabel;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final TextView transactionNumberLabel;
  @NonNull public final TextView transactionTypeLabel;
  @NonNull public final TextView transactionTypeText;
  /**
   * May be null, and then the subclass binds null into each bound text view and the toolbar title.
   * Writing this public field directly sets no dirty bit, so no rebind follows until something
   * else requests one.
   */
  public WalletRefundDetailBean mRefundDetailBean;

  /**
   * The parameter order is a positional contract that does not follow the field order. A subclass
   * passing views from its lookup array must match it exactly: nearly all parameters are TextView,
   * so a swapped pair raises no cast error and silently shows values in the wrong view.
   */
  public AbstractRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refundAmountText, TextView refundAmountLabel, TextView applicantText,
      TextView applicantLabel, TextView applyAmountText, TextView applyAmountLabel,
      TextView remarkText, ConstraintLayout auditingLayout, ImageView auditingIcon,
      TextView remarkLabel, TextView completeText, TextView dealTimeText, TextView dealTimeLabel,
      TextView originCodeText, TextView originCodeLabel, TextView refundRemarkText,
      TextView refundRemarkLabel, TextView styleText, TextView styleLabel, TextView createTimeText,
      TextView timeLabel, MaterialToolbar toolbar, TextView refundNoText,
      TextView transactionNumberLabel, TextView transactionTypeText, TextView transactionTypeLabel,
      View detailView, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundAmountText = refundAmountText;
    this.refundAmountLabel = refundAmountLabel;
    this.applicantText = applicantText;
    this.applicantLabel = applicantLabel;
    this.applyAmountText = applyAmountText;
    this.applyAmountLabel = applyAmountLabel;
    this.remarkText = remarkText;
    this.auditingLayout = auditingLayout;
    this.auditingIcon = auditingIcon;
    this.remarkLabel = remarkLabel;
    this.completeText = completeText;
    this.dealTimeText = dealTimeText;
    this.dealTimeLabel = dealTimeLabel;
    this.originCodeText = originCodeText;
    this.originCodeLabel = originCodeLabel;
    this.refundRemarkText = refundRemarkText;
    this.refundRemarkLabel = refundRemarkLabel;
    this.styleText = styleText;
    this.styleLabel = styleLabel;
    this.createTimeText = createTimeText;
    this.timeLabel = timeLabel;
    this.toolbar = toolbar;
    this.refundNoText = refundNoText;
    this.transactionNumberLabel = transactionNumberLabel;
    this.transactionTypeText = transactionTypeText;
    this.transactionTypeLabel = transactionTypeLabel;
    this.detailView = detailView;
    this.statusView = statusView;
  }

  /**
   * Implementations store the bean and request a rebind so the displayed values follow it; null is
   * accepted.
   */
  public abstract void setRefundDetailBean(@Nullable WalletRefundDetailBean refundDetailBean);
}
