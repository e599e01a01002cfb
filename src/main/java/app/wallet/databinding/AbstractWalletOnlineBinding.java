/*
 * Holds final references to the views of the online wallet screen. These include the balance,
 * use-money and freeze-money readouts, an amount EditText with a clear icon, four separate
 * online*Button buttons, two payment rows with icons and check icons, and a pay button.
 * WalletOnlineBinding pulls these views out of the inflated layout by index and passes them in by
 * position. Screen code then wires text and listeners through the fields.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractWalletOnlineBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout accountLayout;
    public final ImageView alipayCheckIcon;
    public final ImageView alipayIcon;
    public final LinearLayout alipayLayout;
    public final TextView balanceTextView;
    public final View bluePointView;
    public final View centerPointView;
    public final Button onlineBlueButton;
    public final Button onlineButton;
    public final ConstraintLayout onlineContentLayout;
    public final Button onlineRedButton;
    public final Button onlineCenterButton;
    public final EditText amountEditText;
    public final ImageView clearIcon;
    public final TextView freezeMoneyTextView;
    public final TextView label2TextView;
    public final TextView label3TextView;
    public final TextView label4TextView;
    public final TextView label5TextView;
    public final ConstraintLayout payLayout;
    public final Button payButton;
    public final View redPointView;
    public final TextView signTextView;
    public final TextView useMoneyTextView;
    public final TextView titleTextView;
    public final ImageView wxpayCheckIcon;
    public final ImageView wxpayIcon;
    public final ConstraintLayout wxpayContentLayout;
    public final ConstraintLayout wxpayLayout;

    /**
     * The constructor takes 29 views in a positional order that differs from the field order. Each
     * is stored into the field with the same name, so a caller must follow this list exactly.
     * Button, TextView and ImageView arguments of the same type can be swapped without any compile
     * error.
     */
    public AbstractWalletOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView
        , Button onlineButton
        , Button onlineCenterButton
        , Button onlineRedButton
        , Button onlineBlueButton
        , ConstraintLayout onlineContentLayout
        , ConstraintLayout accountLayout
        , ImageView alipayIcon
        , ImageView alipayCheckIcon
        , View bluePointView
        , View redPointView
        , ConstraintLayout payLayout
        , ImageView clearIcon
        , EditText amountEditText
        , TextView useMoneyTextView
        , TextView freezeMoneyTextView
        , TextView label2TextView
        , TextView label3TextView
        , TextView label4TextView
        , TextView label5TextView
        , LinearLayout alipayLayout
        , Button payButton
        , ConstraintLayout wxpayLayout
        , View centerPointView
        , TextView signTextView
        , TextView balanceTextView
        , ConstraintLayout wxpayContentLayout
        , ImageView wxpayIcon
        , ImageView wxpayCheckIcon
    ) {
        // _localFieldCount is handed to the superclass unchanged. WalletOnlineBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field gets exactly one assignment. The order does not matter, but Java
        // rejects the constructor if any field is missed.
        this.titleTextView = titleTextView;
        this.onlineButton = onlineButton;
        this.onlineCenterButton = onlineCenterButton;
        this.onlineRedButton = onlineRedButton;
        this.onlineBlueButton = onlineBlueButton;
        this.onlineContentLayout = onlineContentLayout;
        this.accountLayout = accountLayout;
        this.alipayIcon = alipayIcon;
        this.alipayCheckIcon = alipayCheckIcon;
        this.bluePointView = bluePointView;
        this.redPointView = redPointView;
        this.payLayout = payLayout;
        this.clearIcon = clearIcon;
        this.amountEditText = amountEditText;
        this.useMoneyTextView = useMoneyTextView;
        this.freezeMoneyTextView = freezeMoneyTextView;
        this.label2TextView = label2TextView;
        this.label3TextView = label3TextView;
        this.label4TextView = label4TextView;
        this.label5TextView = label5TextView;
        this.alipayLayout = alipayLayout;
        this.payButton = payButton;
        this.wxpayLayout = wxpayLayout;
        this.centerPointView = centerPointView;
        this.signTextView = signTextView;
        this.balanceTextView = balanceTextView;
        this.wxpayContentLayout = wxpayContentLayout;
        this.wxpayIcon = wxpayIcon;
        this.wxpayCheckIcon = wxpayCheckIcon;
    }

}
