/*
 * Holds one TextView from a layout as a final field, set once by a subclass constructor.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView text;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
