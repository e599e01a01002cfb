/*
 * Concrete binding for a refund list item, built on RefundDetailsItemBinding. Fourteen view ids
 * map to slots 1–14, and mapBindings fills a fifteen-slot array. The constructor passes the cast
 * slots to the parent, clears itemLayout's tag, tags the root and requests a rebind. It binds no
 * variables and watches no fields, and its dirty mark is 0x2 instead of the 0x1 the other bindings
 * here use.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.wallet.R;

public class RefundItemBinding extends RefundDetailsItemBinding {
	public static final IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * hasPendingBindings, executeBindings and invalidateAll in this class read and write only this
	 * field.
	 */
	public long dirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.adapter_refund_item_code, 1);
		sViewsWithIds.put(R.id.adapter_refund_item_code_iv, 2);
		sViewsWithIds.put(R.id.adapter_refund_item_line, 3);
		sViewsWithIds.put(R.id.adapter_refund_item_amount_label, 4);
		sViewsWithIds.put(R.id.adapter_refund_item_amount, 5);
		sViewsWithIds.put(R.id.adapter_refund_item_status, 6);
		sViewsWithIds.put(R.id.adapter_refund_item_actual_label, 7);
		sViewsWithIds.put(R.id.adapter_refund_item_actual, 8);
		sViewsWithIds.put(R.id.adapter_refund_item_time, 9);
		sViewsWithIds.put(R.id.adapter_refund_item_type_label, 10);
		sViewsWithIds.put(R.id.adapter_refund_item_type, 11);
		sViewsWithIds.put(R.id.adapter_refund_style_ll, 12);
		sViewsWithIds.put(R.id.adapter_refund_item_style_label, 13);
		sViewsWithIds.put(R.id.adapter_refund_item_style, 14);
	}

	public RefundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 goes in the fifth position, and the rest follow the parent's parameter order:
		// slot 8 first, then slot 7.
		super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[2], (View) bindings[3], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (LinearLayout) bindings[12]);
		this.itemLayout.setTag(null);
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
			// Any nonzero value makes hasPendingBindings true until executeBindings zeroes it, so
			// 0x2 acts here just as 0x1 does elsewhere.
			dirtyFlags = 0x2;
		}
		requestRebind();
	}

	public RefundItemBinding(DataBindingComponent bindingComponent, View root) {
		// 15 is slot 0 plus ids 1–14.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
}
