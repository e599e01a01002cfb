/*
 * keeps the one FrameLayout a subclass supplies as a final public field, after passing the shared
 * arguments to ViewDataBinding.
 */
package app.saled.binding;

import android.view.View;

public abstract class SaledFrameBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout frameView;

    public SaledFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameView = frameView;
    }

}
