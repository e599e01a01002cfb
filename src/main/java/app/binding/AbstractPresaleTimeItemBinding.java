package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/** View references of the PresaleTimeItemBinding binding; each field is set once, by the constructor. */
public abstract class AbstractPresaleTimeItemBinding extends ViewDataBinding {
    public final TextView adapterPresaleTimeItem;
    public final ImageView adapterPresaleTimeItemIv;

    protected AbstractPresaleTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView adapterPresaleTimeItem
            , ImageView adapterPresaleTimeItemIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterPresaleTimeItem = adapterPresaleTimeItem;
        this.adapterPresaleTimeItemIv = adapterPresaleTimeItemIv;
    }
}
