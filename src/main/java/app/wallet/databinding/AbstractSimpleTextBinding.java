/*
 * Binding base for a layout whose only tracked view is one TextView, exposed as the final textView
 * field so callers can set it directly.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractSimpleTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public AbstractSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
