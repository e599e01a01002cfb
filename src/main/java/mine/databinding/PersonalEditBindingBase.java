/*
 * Declares typed view references for an editing layout and adds no binding logic. A concrete
 * subclass passes every view once through the long constructor; the final fields then stay fixed,
 * and ViewDataBinding receives the data component, root and local field count. Many parameters
 * share a type (TextView, ImageView, View, ConstraintLayout, EditText, Button, RelativeLayout).
 * Because of that, the compiler cannot catch a misordered argument, and the order of the parameter
 * list is the contract.
 */
package mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; the subclass owns the id-to-slot mapping and chooses which view goes into each field.
 */
public abstract class PersonalEditBindingBase extends ViewDataBinding {

    public final TextView headerText;
    public final TextView topText;
    public final RelativeLayout toolbarLayout;
    /**
     * One of two EditText fields, with secondInputEdit; only argument position keeps them apart.
     */
    public final EditText inputEdit;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView valueText;
    /**
     * The only Switch field, so a wrong view type here fails at the subclass's cast rather than
     * silently.
     */
    public final Switch toggleSwitch;
    public final TextView descriptionText;
    public final ImageView arrowIcon;
    public final TextView tagText;
    public final ImageView iconImage;
    public final TextView summaryText;
    public final ImageView chevronIcon;
    public final TextView labelText;
    public final ConstraintLayout rowLayout;
    public final RelativeLayout dialogLayout;
    public final EditText secondInputEdit;
    public final LinearLayout fieldsLayout;
    /**
     * One of two Button fields, with cancelButton.
     */
    public final Button confirmButton;
    public final TextView captionText;
    public final ConstraintLayout panelLayout;
    /**
     * The four divider fields are plain Views, so any View can be passed into any of them.
     */
    public final View dividerTop;
    public final View dividerBottom;
    public final View dividerStart;
    public final View dividerEnd;
    public final ImageView badgeIcon;
    public final TextView badgeText;
    public final Button cancelButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;

    /**
     * Each parameter is assigned to the same-named field in the same order, so adding a view means
     * changing this signature, the field list and every subclass call together.
     */
    public PersonalEditBindingBase(Object data, View root, int localFieldCount, TextView headerText, TextView topText, RelativeLayout toolbarLayout, EditText inputEdit, TextView titleText, TextView subtitleText, TextView hintText, TextView valueText, Switch toggleSwitch, TextView descriptionText, ImageView arrowIcon, TextView tagText, ImageView iconImage, TextView summaryText, ImageView chevronIcon, TextView labelText, ConstraintLayout rowLayout, RelativeLayout dialogLayout, EditText secondInputEdit, LinearLayout fieldsLayout, Button confirmButton, TextView captionText, ConstraintLayout panelLayout, View dividerTop, View dividerBottom, View dividerStart, View dividerEnd, ImageView badgeIcon, TextView badgeText, Button cancelButton, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView footerText) {
        // Must run before the field assignments, as Java requires.
        super(data, root, localFieldCount);
        this.headerText = headerText;
        this.topText = topText;
        this.toolbarLayout = toolbarLayout;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.toggleSwitch = toggleSwitch;
        this.descriptionText = descriptionText;
        this.arrowIcon = arrowIcon;
        this.tagText = tagText;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.chevronIcon = chevronIcon;
        this.labelText = labelText;
        this.rowLayout = rowLayout;
        this.dialogLayout = dialogLayout;
        this.secondInputEdit = secondInputEdit;
        this.fieldsLayout = fieldsLayout;
        this.confirmButton = confirmButton;
        this.captionText = captionText;
        this.panelLayout = panelLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
}
