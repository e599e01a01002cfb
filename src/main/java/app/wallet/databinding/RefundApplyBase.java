/*
 * Abstract binding that stores final references to nineteen views: text, edit, image and layout
 * views plus one plain divider View. A subclass locates the views and passes them to the
 * constructor; this class does no lookup or binding of its own.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RefundApplyBase extends ViewDataBinding {
	public final TextView amountText;
	public final ConstraintLayout amountContainer;
	public final ImageView clearIcon;
	public final EditText amountEdit;
	public final LinearLayout amountLayout;
	public final ConstraintLayout contentLayout;
	public final TextView editLabel;
	public final TextView exceedingBalance;
	public final TextView fullRefund;
	/**
	 * Typed TextView, so a plain TextView or a Button (a TextView subclass) both fit.
	 */
	public final TextView submitButton;
	public final TextView tips;
	public final TextView tipsTitle;
	/**
	 * Declared as plain View, so any view type at that slot is accepted without a narrower cast.
	 */
	public final View divider;
	public final ConstraintLayout unionpayLayout;
	public final LinearLayout applyingAmountLayout;
	public final TextView refundableAmount;
	public final TextView refundableLabel;
	public final TextView refundingAmount;
	public final TextView refundingLabel;

	/**
	 * All nineteen view arguments are stored in parameter order; swapping two of the same type
	 * would compile but wire the wrong views.
	 */
	public RefundApplyBase(Object bindingComponent, View view, int fieldCount, TextView amountText, ConstraintLayout amountContainer, ImageView clearIcon, EditText amountEdit, LinearLayout amountLayout, ConstraintLayout contentLayout, TextView editLabel, TextView exceedingBalance, TextView fullRefund, TextView submitButton, TextView tips, TextView tipsTitle, View divider, ConstraintLayout unionpayLayout, LinearLayout applyingAmountLayout, TextView refundableAmount, TextView refundableLabel, TextView refundingAmount, TextView refundingLabel) {
		super(bindingComponent, view, fieldCount);
		this.amountText = amountText;
		this.amountContainer = amountContainer;
		this.clearIcon = clearIcon;
		this.amountEdit = amountEdit;
		this.amountLayout = amountLayout;
		this.contentLayout = contentLayout;
		this.editLabel = editLabel;
		this.exceedingBalance = exceedingBalance;
		this.fullRefund = fullRefund;
		this.submitButton = submitButton;
		this.tips = tips;
		this.tipsTitle = tipsTitle;
		this.divider = divider;
		this.unionpayLayout = unionpayLayout;
		this.applyingAmountLayout = applyingAmountLayout;
		this.refundableAmount = refundableAmount;
		this.refundableLabel = refundableLabel;
		this.refundingAmount = refundingAmount;
		this.refundingLabel = refundingLabel;
	}
}
