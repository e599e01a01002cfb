/*
 * Stores the root and the four views of an order item in final fields, each set once after the
 * binding component, root and local field count are passed to ViewDataBinding. orderLine is typed
 * as a plain View, so it offers no widget-specific methods.
 */
package message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemOrderBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView orderContent;
    public final ImageView orderIcon;
    public final View orderLine;
    public final TextView orderName;
    public final ConstraintLayout rootLayout;

    public ItemOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView orderContent
        , ImageView orderIcon
        , View orderLine
        , TextView orderName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.orderContent = orderContent;
        this.orderIcon = orderIcon;
        this.orderLine = orderLine;
        this.orderName = orderName;
    }

}
