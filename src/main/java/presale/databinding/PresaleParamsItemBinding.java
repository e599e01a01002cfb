/*
 * Holds the two views of a params item, a TextView and the RelativeLayout root, each assigned once
 * by the constructor.
 */
package presale.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PresaleParamsItemBinding extends ViewDataBinding {

    public final TextView name;
    public final RelativeLayout rootLayout;

    public PresaleParamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.rootLayout = rootLayout;
    }

}
