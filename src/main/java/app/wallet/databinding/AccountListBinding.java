/*
 * Concrete binding for the account-list layout. A static table maps five view ids to slots 1–5,
 * and the two-argument constructor has mapBindings fill a six-slot array from the inflated tree.
 * The three-argument constructor then casts those slots into the base fields. It binds no
 * variables and observes no fields, so a rebind only clears the dirty flag that invalidateAll set.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.wallet.R;

public class AccountListBinding extends AccountListBase {
	public static final IncludedLayouts sIncludes = null;
	/**
	 * Slot numbers here must match the casts in the constructor; slot 0 is the root and is not
	 * listed.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts with every bit set; the field initializer runs right after super(), and invalidateAll
	 * in the constructor body then replaces it with 0x1.
	 */
	public long dirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.account_list_title, 1);
		sViewsWithIds.put(R.id.account_list_sub_title, 2);
		sViewsWithIds.put(R.id.account_list_close, 3);
		sViewsWithIds.put(R.id.account_list_rv, 4);
		sViewsWithIds.put(R.id.account_list_add, 5);
	}

	public AccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Button) bindings[5], (ConstraintLayout) bindings[0], (ImageFilterView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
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

	public AccountListBinding(DataBindingComponent bindingComponent, View root) {
		// 6 is one more than the highest listed slot, so index 5 (the add button) fits in the
		// array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
}
