/*
 * Holds the two views of a time item, an ImageView and a TextView. The constructor takes the
 * TextView first, opposite to the field order.
 */
package presale.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PresaleTimeItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView time;

    public PresaleTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView time, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
        this.icon = icon;
    }

}
