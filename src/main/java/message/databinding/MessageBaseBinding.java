/*
 * Holds a root ConstraintLayout and two TextViews of a message layout in final fields. A subclass
 * finds the views and passes them to the constructor, which first forwards the binding component,
 * root view and observed field count to ViewDataBinding.
 */
package message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBaseBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView contentText;

    public MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleText
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentText = contentText;
    }

}
