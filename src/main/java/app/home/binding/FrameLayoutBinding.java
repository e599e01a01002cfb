/*
 * Abstract base for a FrameLayout-rooted binding. It has no view fields and only forwards the
 * component, the root and the observable-field count to ViewDataBinding.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
