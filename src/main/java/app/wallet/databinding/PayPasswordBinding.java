/*
 * Concrete binding for the pay-password layout. A static table assigns ten view ids to slots 1–10,
 * and mapBindings fills an eleven-slot array. The constructor casts each slot into the base
 * fields, keeps slot 0 as rootLayout, tags the root and marks itself dirty. No variables or
 * observable fields exist, so executeBindings only resets the flag.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.wallet.R;

public class PayPasswordBinding extends PayPasswordBase {
	public static final IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Slot 0 of the mapped array; it is assigned after super() because the base constructor has no
	 * parameter for it.
	 */
	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.pay_psw_title, 1);
		sViewsWithIds.put(R.id.pay_psw_close, 2);
		sViewsWithIds.put(R.id.pay_psw_money_ll, 3);
		sViewsWithIds.put(R.id.pay_psw_money_label, 4);
		sViewsWithIds.put(R.id.pay_psw_money, 5);
		sViewsWithIds.put(R.id.pay_psw_refund_label, 6);
		sViewsWithIds.put(R.id.pay_psw_ll, 7);
		sViewsWithIds.put(R.id.pay_psw_et, 8);
		sViewsWithIds.put(R.id.pay_psw_hide_iv, 9);
		sViewsWithIds.put(R.id.pay_psw_pay, 10);
	}

	public PayPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows PayPasswordBase's parameters, so slots appear out of order: slot
		// 2 (pay_psw_close) comes first and slot 8 (pay_psw_et) second.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (EditText) bindings[8], (ImageView) bindings[9], (ConstraintLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[3], (Button) bindings[10], (TextView) bindings[6], (TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

	public PayPasswordBinding(DataBindingComponent bindingComponent, View root) {
		// 11 covers slot 0 plus ids 1–10.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
}
