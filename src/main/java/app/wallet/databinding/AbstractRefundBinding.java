/*
 * Exposes the refund form's views as final, typed fields. They cover the amount entry with its
 * clear icon and balance hints, the remark entry, the tips, the submit button, and two account
 * sections: corporateLayout, with name, bank account, branch and remark inputs, and
 * unionpayLayout. RefundBinding resolves the views from the inflated layout by index and passes
 * them here. Screen code then reads the inputs and toggles the sections through these fields.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractRefundBinding extends androidx.databinding.ViewDataBinding {

    public final TextView amountTextView;
    public final EditText amountEditText;
    public final LinearLayout amountLayout;
    public final TextView bankAccountTextView;
    public final EditText bankAccountEditText;
    public final TextView bankBranchTextView;
    public final EditText bankBranchEditText;
    public final ImageView clearIcon;
    public final ConstraintLayout contentLayout;
    public final TextView corporateNameTextView;
    public final EditText corporateNameEditText;
    public final TextView corporateRemarkTextView;
    public final EditText corporateRemarkEditText;
    public final ConstraintLayout corporateLayout;
    public final TextView exceedingTextView;
    public final TextView fullRefundTextView;
    public final TextView refundLabelTextView;
    public final EditText remarkEditText;
    public final View remarkView;
    public final TextView refundableTextView;
    public final View refundLine5View;
    public final TextView refundAccountTextView;
    public final TextView refundRemarkLabelTextView;
    public final TextView submitTextView;
    public final TextView tipsTextView;
    public final TextView tips2TextView;
    public final ConstraintLayout unionpayLayout;

    /**
     * The 27 arguments are positional and ordered differently from both the field declarations and
     * the assignment block below. Each one is stored into the field with the same name. Most are
     * TextView or EditText, so a caller that swaps two arguments of the same type still compiles;
     * the list must be matched exactly.
     */
    public AbstractRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bankAccountTextView
        , TextView bankBranchTextView
        , TextView corporateNameTextView
        , TextView corporateRemarkTextView
        , TextView exceedingTextView
        , TextView fullRefundTextView
        , TextView amountTextView
        , ImageView clearIcon
        , EditText amountEditText
        , LinearLayout amountLayout
        , EditText bankAccountEditText
        , EditText bankBranchEditText
        , ConstraintLayout contentLayout
        , EditText corporateNameEditText
        , EditText corporateRemarkEditText
        , TextView refundLabelTextView
        , TextView refundAccountTextView
        , EditText remarkEditText
        , View remarkView
        , TextView refundRemarkLabelTextView
        , TextView submitTextView
        , TextView tipsTextView
        , TextView tips2TextView
        , View refundLine5View
        , TextView refundableTextView
        , ConstraintLayout corporateLayout
        , ConstraintLayout unionpayLayout
    ) {
        // _localFieldCount goes straight to the superclass. RefundBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // All 27 final fields are assigned exactly once here. The order is arbitrary, but no field
        // may be left out, or the class will not compile.
        this.amountTextView = amountTextView;
        this.exceedingTextView = exceedingTextView;
        this.fullRefundTextView = fullRefundTextView;
        this.refundableTextView = refundableTextView;
        this.refundRemarkLabelTextView = refundRemarkLabelTextView;
        this.tipsTextView = tipsTextView;
        this.clearIcon = clearIcon;
        this.amountEditText = amountEditText;
        this.amountLayout = amountLayout;
        this.bankAccountEditText = bankAccountEditText;
        this.bankBranchEditText = bankBranchEditText;
        this.contentLayout = contentLayout;
        this.corporateNameEditText = corporateNameEditText;
        this.corporateRemarkEditText = corporateRemarkEditText;
        this.tips2TextView = tips2TextView;
        this.refundLabelTextView = refundLabelTextView;
        this.remarkEditText = remarkEditText;
        this.remarkView = remarkView;
        this.refundLine5View = refundLine5View;
        this.refundAccountTextView = refundAccountTextView;
        this.submitTextView = submitTextView;
        this.corporateNameTextView = corporateNameTextView;
        this.bankAccountTextView = bankAccountTextView;
        this.bankBranchTextView = bankBranchTextView;
        this.corporateRemarkTextView = corporateRemarkTextView;
        this.corporateLayout = corporateLayout;
        this.unionpayLayout = unionpayLayout;
    }

}
