/*
 * Forwards the binding component, root view and observed-field count straight to ViewDataBinding,
 * and adds nothing else.
 */
package app.binding;

import android.view.View;

public abstract class BaseBinding extends androidx.databinding.ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
