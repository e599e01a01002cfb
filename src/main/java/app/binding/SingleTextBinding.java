/*
 * Holds one TextView, set once after ViewDataBinding is initialised; SingleTextBindingImpl passes
 * the layout root as that view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textView = textView;
    }
}
