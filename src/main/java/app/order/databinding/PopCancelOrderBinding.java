/*
 * Holds typed references to the views of a cancel-order popup. These are a top bar with title and
 * close control, two option rows each with a container, a RelativeLayout button and an icon, and
 * ok and cancel text buttons. The subclass looks up all eleven views and hands them to the
 * constructor, which stores each one unchanged.
 */
package app.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopCancelOrderBinding extends ViewDataBinding {
    public final RelativeLayout addButton;
    public final ConstraintLayout addContainer;
    public final ImageView addIcon;
    public final TextView cancelButton;
    public final RelativeLayout closeButton;
    public final RelativeLayout directButton;
    public final ConstraintLayout directContainer;
    public final ImageView directIcon;
    public final TextView okButton;
    public final ConstraintLayout topLayout;
    public final TextView titleText;

    /**
     * Here titleText comes before topLayout, the reverse of the field order; the subclass relies
     * on this positional order.
     */
    public PopCancelOrderBinding(Object dataBindingComponent, View root, int localFieldCount, RelativeLayout addButton, ConstraintLayout addContainer, ImageView addIcon, TextView cancelButton, RelativeLayout closeButton, RelativeLayout directButton, ConstraintLayout directContainer, ImageView directIcon, TextView okButton, TextView titleText, ConstraintLayout topLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.addContainer = addContainer;
        this.addIcon = addIcon;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.directButton = directButton;
        this.directContainer = directContainer;
        this.directIcon = directIcon;
        this.okButton = okButton;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }
}
