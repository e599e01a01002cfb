/*
 * Holds typed, final references to the views of one account list item, so callers reach each view
 * through a field instead of searching the view tree. The ViewDataBinding superclass keeps the
 * root view and runs the rebind cycle, and a subclass resolves the views from the inflated layout
 * and passes them to this constructor.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public abstract class AbstractAccountItemBinding extends androidx.databinding.ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView detailTextView;
    public final View divider;
    public final TextView numberLabelTextView;
    public final TextView numberTextView;
    public final ImageFilterView selectIcon;
    public final TextView titleTextView;
    public final TextView titleLabelTextView;
    public final TextView typeTextView;

    /**
     * Views are taken by position, and the parameter order differs from the field order. Each
     * argument is stored into the field with the same name, so a caller must follow this list
     * exactly: most arguments are TextViews, and two of them swapped by position still compile.
     */
    public AbstractAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , TextView titleTextView
        , View divider
        , TextView numberLabelTextView
        , TextView numberTextView
        , ImageFilterView selectIcon
        , TextView typeTextView
        , TextView detailTextView
        , TextView titleLabelTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleTextView = titleTextView;
        this.divider = divider;
        this.numberLabelTextView = numberLabelTextView;
        this.numberTextView = numberTextView;
        this.selectIcon = selectIcon;
        this.typeTextView = typeTextView;
        this.detailTextView = detailTextView;
        this.titleLabelTextView = titleLabelTextView;
    }

}
