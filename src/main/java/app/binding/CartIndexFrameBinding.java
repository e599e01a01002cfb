/*
 * Holds one FrameLayout from its layout, set once by the constructor after ViewDataBinding is
 * initialised.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CartIndexFrameBinding extends ViewDataBinding {

    // Views
    public final FrameLayout cartIndexFrame;

    /**
     * CartIndexFrameBindingImpl passes slot 1 of its mapped array as cartIndexFrame.
     */
    public CartIndexFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
                , FrameLayout cartIndexFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Views
        this.cartIndexFrame = cartIndexFrame;
    }
}
