/*
 * Abstract binding holding final references to twenty-two views of a form. They are amount texts,
 * an EditText with a clear icon, a RecyclerView, two layouts each with an icon and a check image,
 * pay and cancel texts, and plain helper views. A subclass finds the views and hands them to the
 * constructor; nothing here reads or changes them.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WalletFastOnlineBase extends ViewDataBinding {
	/**
	 * accountView and centerPoint are plain View, so the subclass passes them without a narrower
	 * cast.
	 */
	public final View accountView;
	public final TextView leftMoney;
	public final TextView leftMoneyText;
	public final ConstraintLayout alipayLayout;
	public final TextView cancelButton;
	public final View centerPoint;
	public final ImageView clearIcon;
	public final EditText onlineEditText;
	public final TextView onlineLabel;
	/**
	 * Typed TextView; a Button, being a TextView subclass, would also fit.
	 */
	public final TextView payButton;
	public final RecyclerView recyclerView;
	public final TextView signText;
	public final ConstraintLayout wxpayLayout;
	public final TextView payMoney;
	public final TextView payMoneyText;
	public final TextView rechargeMoney;
	public final TextView rechargeMoneyText;
	public final ImageView alipayIcon;
	public final ImageView alipayCheck;
	public final TextView label;
	public final ImageView wxpayIcon;
	public final ImageView wxpayCheck;

	/**
	 * Twenty-two view arguments, many of them TextView; passing two TextViews in swapped positions
	 * compiles but binds the wrong views.
	 */
	public WalletFastOnlineBase(Object bindingComponent, View root, int fieldCount, View accountView, TextView leftMoney, TextView leftMoneyText, ConstraintLayout alipayLayout, TextView cancelButton, View centerPoint, ImageView clearIcon, EditText onlineEditText, TextView onlineLabel, TextView payButton, RecyclerView recyclerView, TextView signText, ConstraintLayout wxpayLayout, TextView payMoney, TextView payMoneyText, TextView rechargeMoney, TextView rechargeMoneyText, ImageView alipayIcon, ImageView alipayCheck, TextView label, ImageView wxpayIcon, ImageView wxpayCheck) {
		super(bindingComponent, root, fieldCount);
		this.accountView = accountView;
		this.leftMoney = leftMoney;
		this.leftMoneyText = leftMoneyText;
		this.alipayLayout = alipayLayout;
		this.cancelButton = cancelButton;
		this.centerPoint = centerPoint;
		this.clearIcon = clearIcon;
		this.onlineEditText = onlineEditText;
		this.onlineLabel = onlineLabel;
		this.payButton = payButton;
		this.recyclerView = recyclerView;
		this.signText = signText;
		this.wxpayLayout = wxpayLayout;
		this.payMoney = payMoney;
		this.payMoneyText = payMoneyText;
		this.rechargeMoney = rechargeMoney;
		this.rechargeMoneyText = rechargeMoneyText;
		this.alipayIcon = alipayIcon;
		this.alipayCheck = alipayCheck;
		this.label = label;
		this.wxpayIcon = wxpayIcon;
		this.wxpayCheck = wxpayCheck;
	}
}
