/*
 * Concrete binding for the wallet_fast_online form. Twenty-two view ids map to slots 1–22, and
 * mapBindings fills a twenty-three-slot array. The constructor casts each slot into the matching
 * base field, keeps slot 0 as rootLayout, tags the root and marks itself dirty. No variables or
 * observed fields exist, so the only binding state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.wallet.R;

public class WalletFastOnlineBinding extends WalletFastOnlineBase {
	public static final IncludedLayouts sIncludes = null;
	/**
	 * Slot numbers here must match the indexes cast in the constructor; for example, slot 10 is
	 * the EditText and slot 12 the RecyclerView.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.wallet_fast_account_view, 1);
		sViewsWithIds.put(R.id.wallet_fast_pay_money_tv, 2);
		sViewsWithIds.put(R.id.wallet_fast_left_money_tv, 3);
		sViewsWithIds.put(R.id.wallet_fast_recharge_money_tv, 4);
		sViewsWithIds.put(R.id.wallet_fast_pay_money, 5);
		sViewsWithIds.put(R.id.wallet_fast_left_money, 6);
		sViewsWithIds.put(R.id.wallet_fast_recharge_money, 7);
		sViewsWithIds.put(R.id.wallet_fast_online_label4, 8);
		sViewsWithIds.put(R.id.wallet_fast_online_sign, 9);
		sViewsWithIds.put(R.id.wallet_fast_online_et, 10);
		sViewsWithIds.put(R.id.wallet_fast_online_clear_iv, 11);
		sViewsWithIds.put(R.id.wallet_fast_online_rlv, 12);
		sViewsWithIds.put(R.id.wallet_online_label5, 13);
		sViewsWithIds.put(R.id.wallet_fast_online_alipay_cl, 14);
		sViewsWithIds.put(R.id.wallet_online_alipay_icon, 15);
		sViewsWithIds.put(R.id.wallet_online_alipay_iv, 16);
		sViewsWithIds.put(R.id.wallet_fast_online_wxpay_cl, 17);
		sViewsWithIds.put(R.id.wallet_online_wxpay_icon, 18);
		sViewsWithIds.put(R.id.wallet_online_wxpay_iv, 19);
		sViewsWithIds.put(R.id.wallet_fast_online_center_point, 20);
		sViewsWithIds.put(R.id.wallet_fast_online_pay_bt, 21);
		sViewsWithIds.put(R.id.wallet_fast_online_cancel_bt, 22);
	}

	public WalletFastOnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order follows WalletFastOnlineBase's parameters, so slots 6 and 3 come second and
		// third; a wrong type at any listed id throws ClassCastException here.
		super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (ConstraintLayout) bindings[14], (TextView) bindings[22], (View) bindings[20], (ImageView) bindings[11], (EditText) bindings[10], (TextView) bindings[8], (TextView) bindings[21], (RecyclerView) bindings[12], (TextView) bindings[9], (ConstraintLayout) bindings[17], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (ImageView) bindings[15], (ImageView) bindings[16], (TextView) bindings[13], (ImageView) bindings[18], (ImageView) bindings[19]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Accepts every variable id and returns true without storing the value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so no field change ever schedules a rebind.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Read under the same lock that executeBindings and invalidateAll write under.
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	public WalletFastOnlineBinding(DataBindingComponent bindingComponent, View root) {
		// 23 is slot 0 plus ids 1–22.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}
}
