/*
 * Holds the popup's two TextViews as final fields, assigned once after the required super call.
 */
package app.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopFilterComposeBindingBase extends ViewDataBinding {

    // views
    public final TextView composeTv1;
    public final TextView composeTv2;

    public PopFilterComposeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView composeTv1
        , TextView composeTv2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeTv1 = composeTv1;
        this.composeTv2 = composeTv2;
    }

}
