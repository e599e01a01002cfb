/*
 * Abstract ViewDataBinding with no view fields; its constructor only forwards the component, the
 * root and the observed-field count.
 */
package app.wallet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WalletBindingBase extends ViewDataBinding {
	public WalletBindingBase(Object bindingComponent, View root, int fieldCount) {
		super(bindingComponent, root, fieldCount);
	}
}
