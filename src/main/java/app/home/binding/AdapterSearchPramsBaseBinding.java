/*
 * Abstract base for the search parameter item layout. It keeps a name TextView and its parent
 * RelativeLayout, stored unchanged from the constructor, and leaves binding behaviour to
 * subclasses.
 */
package app.home.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AdapterSearchPramsBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextView nameTv;
    // views 父
    public final RelativeLayout itemLayout;

    public AdapterSearchPramsBaseBinding(Object bindingComponent
            , View rootView
            , int localFieldCount
            , TextView nameTv
            , RelativeLayout itemLayout
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.nameTv = nameTv;
        this.itemLayout = itemLayout;
    }

}
