/*
 * Holds the views of one history list row in final public fields: a root ConstraintLayout, title
 * and date text, a MediaListLayout and three more TextViews. A subclass finds the views and passes
 * them to the constructor in the declared order. Five parameters share the TextView type, so a
 * swapped argument still compiles and lands in the wrong field.
 */
package message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.view.MediaListLayout;

public abstract class HistoryAdapterBaseBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView dateText;
    public final MediaListLayout imageList;
    public final TextView otherTypeText;
    public final TextView redDotText;
    public final TextView saledText;

    public HistoryAdapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleText
        , TextView dateText
        , MediaListLayout imageList
        , TextView otherTypeText
        , TextView redDotText
        , TextView saledText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.imageList = imageList;
        this.otherTypeText = otherTypeText;
        this.redDotText = redDotText;
        this.saledText = saledText;
    }

}
