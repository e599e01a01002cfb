package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

/** View references of the PresaleTimeItemBinding binding: the title text and icon of AbstractTextIconBinding. */
public abstract class AbstractPresaleTimeItemBinding extends AbstractTextIconBinding {
    protected AbstractPresaleTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView adapterPresaleTimeItem
            , ImageView adapterPresaleTimeItemIv) {
        super(_bindingComponent, _root, _localFieldCount, adapterPresaleTimeItem, adapterPresaleTimeItemIv);
    }
}
