/*
 * Abstract base that keeps the single TextView, the root of its layout, as a final field set once
 * in the constructor.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 基类 binding
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {
    // views
    public final TextView contentText;

    /**
     * localFieldCount is passed through to ViewDataBinding; the subclass gives 0.
     */
    public SingleTextBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

}
