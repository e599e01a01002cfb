/*
 * Concrete binding for the wallet_fast layout. Eight view ids map to slots 1–8, and mapBindings
 * fills a nine-slot array. The constructor casts the slots into the base fields, keeps slot 0 as
 * rootLayout, tags the root and calls invalidateAll. With no variables or observed fields, a
 * rebind only clears dirtyFlags.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.wallet.R;

public class WalletFastBinding extends WalletFastBase {
	public static final IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ConstraintLayout rootLayout;
	/**
	 * Holds -1 until the constructor's invalidateAll sets 0x1; the field initializer runs right
	 * after super(), before that call.
	 */
	public long dirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.wallet_fast_bottom_cl, 1);
		sViewsWithIds.put(R.id.wallet_fast_title_cl, 2);
		sViewsWithIds.put(R.id.wallet_fast_title, 3);
		sViewsWithIds.put(R.id.wallet_fast_iv, 4);
		sViewsWithIds.put(R.id.wallet_fast_close, 5);
		sViewsWithIds.put(R.id.wallet_fast_tab, 6);
		sViewsWithIds.put(R.id.wallet_fast_viewpager, 7);
		sViewsWithIds.put(R.id.wallet_fast_top_view, 8);
	}

	public WalletFastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow WalletFastBase's parameter order: slot 1 first, then 5, 4, 6, 3, 2, 8 and
		// 7.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[5], (ImageView) bindings[4], (TabLayout) bindings[6], (TextView) bindings[3], (ConstraintLayout) bindings[2], (View) bindings[8], (ViewPager) bindings[7]);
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
			// Nothing is pushed to the views; clearing the flag is what makes hasPendingBindings
			// return false.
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

	public WalletFastBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
}
