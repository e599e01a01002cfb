/*
 * Holds typed references to the views of an address-editing form as final fields, set once by the
 * constructor. It declares no inflate method and no rebind state, so a concrete subclass must map
 * the layout and pass all fifteen views up in parameter order. The fields include an EditText, a
 * Button, a close ImageView, several TextViews, two LinearLayouts and two ConstraintLayouts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressEditBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.LinearLayout actionRow;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.TextView leftLabel;
    @NonNull
    public final android.widget.TextView rightLabel;
    @NonNull
    public final android.widget.TextView centerLabel;
    @NonNull
    public final android.widget.LinearLayout footerRow;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;

    /**
     * Types do not pin the order. leftLabel, rightLabel and centerLabel are consecutive TextViews,
     * and topDivider and bottomDivider are both plain Views, so a subclass that swaps them
     * compiles and runs with the wrong views in these fields.
     */
    public AddressEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topDivider
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , android.widget.EditText nameEdit
        , android.view.View bottomDivider
        , android.widget.ImageView closeIcon
        , android.widget.TextView hintText
        , android.widget.LinearLayout actionRow
        , android.widget.Button confirmButton
        , android.widget.TextView leftLabel
        , android.widget.TextView rightLabel
        , android.widget.TextView centerLabel
        , android.widget.LinearLayout footerRow
        , android.widget.TextView errorText
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
    ) {
        // The ViewDataBinding constructor runs before any field below is assigned, so none of
        // these views is set while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.nameEdit = nameEdit;
        this.bottomDivider = bottomDivider;
        this.closeIcon = closeIcon;
        this.hintText = hintText;
        this.actionRow = actionRow;
        this.confirmButton = confirmButton;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.centerLabel = centerLabel;
        this.footerRow = footerRow;
        this.errorText = errorText;
        this.formLayout = formLayout;
    }


}
