/*
 * Stores the title, subtitle and time text views and the root ConstraintLayout in final fields.
 * Each is assigned once after the binding component, root and local field count go to
 * ViewDataBinding. A subclass must pass the views in title, subtitle, root, time order.
 */
package message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemTextBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleTv;
    public final TextView subtitleTv;
    public final ConstraintLayout rootLayout;
    public final TextView timeTv;

    public ItemTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv
        , TextView subtitleTv
        , ConstraintLayout rootLayout
        , TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.rootLayout = rootLayout;
        this.timeTv = timeTv;
    }

}
