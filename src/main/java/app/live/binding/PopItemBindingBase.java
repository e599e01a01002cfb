/*
 * Stores the name TextView and the RelativeLayout container passed by PopItemBinding as public
 * final fields, after handing the first three arguments to ViewDataBinding.
 */
package app.live.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class PopItemBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final TextView name;
    public final RelativeLayout container;

    public PopItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView name, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.container = container;
    }
}
