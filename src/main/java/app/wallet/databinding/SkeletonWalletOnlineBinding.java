/*
 * Concrete binding for the skeleton_wallet_online views. Twenty-two view ids map to slots 1–22,
 * and mapBindings fills a twenty-three-slot array. The constructor casts slots 1–22 to the types
 * the parent constructor takes, keeps slot 0 as rootLayout, tags the root and marks itself dirty.
 * It has no variables or observed fields, so executeBindings only clears dirtyFlags.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.wallet.R;

public class SkeletonWalletOnlineBinding extends SkeletonWalletOnlineBase {
	public static final IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Slot 0; the parent takes no argument for it, so it is set after super().
	 */
	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1;

	static {
        sViewsWithIds.put(R.id.skeleton_wallet_online_cl, 1);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v1, 2);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v2, 3);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v3, 4);
        sViewsWithIds.put(R.id.skeleton_wallet_online_center_point, 5);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v4, 6);
        sViewsWithIds.put(R.id.skeleton_wallet_online_cl2, 7);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v5, 8);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v6, 9);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v7, 10);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v8, 11);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v9, 12);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v10, 13);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v11, 14);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v12, 15);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v13, 16);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v14, 17);
        sViewsWithIds.put(R.id.skeleton_wallet_online_line, 18);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v15, 19);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v16, 20);
        sViewsWithIds.put(R.id.skeleton_wallet_online_v17, 21);
        sViewsWithIds.put(R.id.skeleton_wallet_online_bt, 22);
    }

	public SkeletonWalletOnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Only slots 1 and 7 are cast to ConstraintLayout; the other twenty go in as plain View,
		// so any view type there passes. The order follows the parent's parameters, starting with
		// slot 22 and then slot 5.
		super(bindingComponent, root, 0, (View) bindings[22], (View) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (View) bindings[18], (View) bindings[2], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[19], (View) bindings[20], (View) bindings[21], (View) bindings[3], (View) bindings[4], (View) bindings[6], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears slot 0's own tag; setRootTag then records this binding on the root view passed
		// in.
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
			// A constant nonzero mark that executeBindings resets, so two invalidateAll calls in a
			// row are cleared by a single executeBindings.
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	public SkeletonWalletOnlineBinding(DataBindingComponent bindingComponent, View root) {
		// 23 covers slot 0 plus the ids numbered 1–22 above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}
}
