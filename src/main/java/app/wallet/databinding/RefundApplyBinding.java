/*
 * Concrete binding for the refund-apply layout. The static block maps nineteen view ids to slots
 * 1–19, and the two-argument constructor calls mapBindings with a twenty-slot array. The
 * three-argument constructor casts each slot into the base fields, keeps slot 0 as rootLayout9,
 * tags the root and calls invalidateAll. Dirty state lives in dirtyFlags2 alone, and since nothing
 * is bound, executeBindings just clears it.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.wallet.R;

public class RefundApplyBinding extends RefundApplyBase {
	public static final IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Root view from slot 0; it is not a base-class field, so it is assigned here after super().
	 */
	public final ConstraintLayout rootLayout9;
	/**
	 * All bits stay set until invalidateAll in the constructor sets it to 0x1; hasPendingBindings
	 * reads only this field.
	 */
	public long dirtyFlags2 = -1;

	static {
		sViewsWithIds.put(R.id.refund_apply_content_cl, 1);
		sViewsWithIds.put(R.id.refund_apply_amount, 2);
		sViewsWithIds.put(R.id.refund_apply_edit_label, 3);
		sViewsWithIds.put(R.id.refund_apply_amount_edit, 4);
		sViewsWithIds.put(R.id.refund_apply_amount_clear, 5);
		sViewsWithIds.put(R.id.refund_apply_view, 6);
		sViewsWithIds.put(R.id.refund_apply_amount_cl, 7);
		sViewsWithIds.put(R.id.refund_apply_amount_ll, 8);
		sViewsWithIds.put(R.id.refundable_apply_amount_label, 9);
		sViewsWithIds.put(R.id.refundable_apply_amount, 10);
		sViewsWithIds.put(R.id.refund_apply_exceeding_balance, 11);
		sViewsWithIds.put(R.id.refund_applying_amount_ll, 12);
		sViewsWithIds.put(R.id.refunding_apply_amount_label, 13);
		sViewsWithIds.put(R.id.refunding_apply_amount, 14);
		sViewsWithIds.put(R.id.refund_apply_full_refund, 15);
		sViewsWithIds.put(R.id.refund_apply_wallet_layout_unionpay, 16);
		sViewsWithIds.put(R.id.refund_apply_tips_title, 17);
		sViewsWithIds.put(R.id.refund_apply_tips, 18);
		sViewsWithIds.put(R.id.refund_apply_submit, 19);
	}

	public RefundApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts run inside the super call, so a view of the wrong type at a listed id throws
		// ClassCastException here; for example, slot 4 must be an EditText.
		super(bindingComponent, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[7], (ImageView) bindings[5], (EditText) bindings[4], (LinearLayout) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[17], (View) bindings[6], (ConstraintLayout) bindings[16], (LinearLayout) bindings[12], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[13]);
		this.rootLayout9 = (ConstraintLayout) bindings[0];
		// Throws NullPointerException if mapBindings left slot 0 empty.
		this.rootLayout9.setTag(null);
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
			this.dirtyFlags2 = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags2 != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags2 = 0x1;
		}
		requestRebind();
	}

	public RefundApplyBinding(DataBindingComponent bindingComponent, View root) {
		// 20 is slot 0 plus ids 1–19, so a new id needs slot 20 and this count raised to 21.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
}
