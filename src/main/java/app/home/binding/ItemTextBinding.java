/*
 * Holds the single TextView of a text-only item as a final field, assigned once from the view a
 * subclass passes to the constructor.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final TextView textTv;

    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTv = textTv;
    }

}
