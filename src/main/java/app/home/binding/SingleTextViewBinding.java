/*
 * Holds one TextView, label, found by a subclass, and passes the rest of its arguments to
 * ViewDataBinding.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {

    public final TextView label;

    public SingleTextViewBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
