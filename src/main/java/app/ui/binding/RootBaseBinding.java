/*
 * Abstract base for the root layout binding; it adds no view fields and passes its arguments
 * straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class RootBaseBinding extends androidx.databinding.ViewDataBinding {

    // methods
    public RootBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
