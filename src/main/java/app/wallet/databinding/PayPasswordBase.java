/*
 * Abstract binding holding final references to the ten views of the pay-password dialog layout,
 * plus static inflate helpers. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * that one layout resource. The result is cast to this type, so whichever binding the library
 * creates for the layout must extend it.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.wallet.R;

public abstract class PayPasswordBase extends ViewDataBinding {
	public final ImageView closeButton;
	public final EditText passwordEdit;
	public final ImageView hideIcon;
	public final ConstraintLayout passwordLayout;
	public final TextView moneyText;
	public final TextView moneyLabel;
	public final LinearLayout moneyLayout;
	public final Button payButton;
	public final TextView refundLabel;
	public final TextView titleText;

	/**
	 * Views are stored as passed, so a subclass must give them in exactly this parameter order,
	 * which differs from its slot order.
	 */
	public PayPasswordBase(Object bindingComponent, View root, int fieldCount, ImageView closeButton, EditText passwordEdit, ImageView hideIcon, ConstraintLayout passwordLayout, TextView moneyText, TextView moneyLabel, LinearLayout moneyLayout, Button payButton, TextView refundLabel, TextView titleText) {
		super(bindingComponent, root, fieldCount);
		this.closeButton = closeButton;
		this.passwordEdit = passwordEdit;
		this.hideIcon = hideIcon;
		this.passwordLayout = passwordLayout;
		this.moneyText = moneyText;
		this.moneyLabel = moneyLabel;
		this.moneyLayout = moneyLayout;
		this.payButton = payButton;
		this.refundLabel = refundLabel;
		this.titleText = titleText;
	}

	/**
	 * Inflates with the default binding component.
	 */
	public static PayPasswordBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument overload; attachToRoot true adds the inflated view to
		// root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Throws ClassCastException if the binding created for wallet_dialog_pay_password is not a
	 * PayPasswordBase.
	 */
	public static PayPasswordBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (PayPasswordBase)inflateInternal(inflater, R.layout.wallet_dialog_pay_password, root, attachToRoot, bindingComponent);
	}
}
