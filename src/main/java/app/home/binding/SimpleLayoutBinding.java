/*
 * Base binding for a layout with no named child views; it only forwards its arguments to
 * ViewDataBinding.
 */
package app.home.binding;

import android.view.View;

public abstract class SimpleLayoutBinding extends androidx.databinding.ViewDataBinding {

    public SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
