/*
 * Abstract base holding one TextView title, assigned once from the constructor; subclasses add the
 * binding behaviour.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleTv;

    public SingleTextBaseBinding(Object bindingComponent
            , View rootView
            , int localFieldCount
            , TextView titleTv
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.titleTv = titleTv;
    }

}
