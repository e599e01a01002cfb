/*
 * Holds final references to the views of one inflated layout, so code that drives the screen can
 * reach each EditText, label, Switch, Button and container directly instead of calling
 * findViewById. A concrete subclass locates the views and passes them, with the binding component,
 * root view and observable-field count, into the constructor. The constructor forwards the first
 * three to ViewDataBinding and stores each view in its field. No method here reads or changes a
 * view; filling the inputs, reacting to the switches and handling clicks are left to whoever holds
 * the binding.
 */
package app.binding;

/**
 * Abstract, so only a subclass can create it, and that subclass decides which view fills each
 * constructor slot.
 */
public abstract class AbstractAddressEditBinding extends androidx.databinding.ViewDataBinding{

    /**
     * Every field is public and final: set once in the constructor and never replaced, so a held
     * reference stays valid for as long as the binding does.
     */
    public final android.widget.EditText phoneInput;

    public final android.widget.TextView nameLabel;

    public final android.widget.TextView deleteText;

    /**
     * nameInput, phoneInput, detailInput and zipInput are the EditText fields; this class never
     * reads their text, so any reading or checking of it is done outside this class.
     */
    public final android.widget.EditText nameInput;

    public final androidx.constraintlayout.widget.ConstraintLayout pickerLayout;

    /**
     * autoSwitch and defaultSwitch are both Switch views; nothing here ties their checked states
     * together.
     */
    public final android.widget.Switch autoSwitch;

    public final android.widget.TextView errorText;

    public final androidx.constraintlayout.widget.ConstraintLayout nameLayout;

    public final android.widget.TextView tipText;

    public final androidx.constraintlayout.widget.ConstraintLayout saveLayout;

    public final android.widget.Button saveButton;

    public final android.view.View topView;

    public final android.widget.TextView detailLabel;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final android.view.View divider;

    public final android.widget.EditText zipInput;

    public final android.widget.LinearLayout tagLayout;

    public final android.widget.EditText detailInput;

    public final android.widget.TextView tagLabel;

    public final android.widget.TextView zipLabel;

    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout shipLayout;

    public final android.view.View spacerView;

    public final android.widget.TextView phoneLabel;

    public final android.view.View bottomView;

    public final androidx.constraintlayout.widget.ConstraintLayout regionLayout;

    public final android.widget.Switch defaultSwitch;

    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    public final android.widget.TextView submitText;

    public final android.widget.TextView hintText;

    public final android.widget.Button deleteButton;

    public final android.view.View lineView;

    public final android.widget.TextView regionLabel;

    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout phoneLayout;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding should track for the
     * subclass. The view parameters are positional and many share a type, so passing two TextViews
     * in swapped order still compiles but puts each view in the other's field.
     */
    public AbstractAddressEditBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Switch autoSwitch
        , androidx.constraintlayout.widget.ConstraintLayout nameLayout
        , androidx.constraintlayout.widget.ConstraintLayout phoneLayout
        , android.widget.Switch defaultSwitch
        , android.widget.TextView nameLabel
        , android.widget.TextView phoneLabel
        , android.widget.TextView regionLabel
        , android.widget.TextView detailLabel
        , android.widget.TextView tagLabel
        , android.widget.TextView zipLabel
        , android.widget.TextView hintText
        , android.widget.TextView errorText
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout regionLayout
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , android.widget.TextView tipText
        , android.widget.LinearLayout tagLayout
        , androidx.constraintlayout.widget.ConstraintLayout pickerLayout
        , androidx.constraintlayout.widget.ConstraintLayout shipLayout
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.constraintlayout.widget.ConstraintLayout saveLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.TextView deleteText
        , android.widget.Button deleteButton
        , android.widget.TextView submitText
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.EditText nameInput
        , android.widget.EditText phoneInput
        , android.widget.EditText detailInput
        , android.widget.EditText zipInput
        , android.widget.Button saveButton
        , android.view.View topView
        , android.view.View lineView
        , android.view.View bottomView
        , android.view.View spacerView
    ) {
        // Java requires the super call first, so every view field is still null while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments pair by name, not position, so the parameter order differing from the field
        // order has no effect; a null argument is stored as is and fails only when that field is
        // used.
        this.autoSwitch = autoSwitch;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.defaultSwitch = defaultSwitch;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.regionLabel = regionLabel;
        this.detailLabel = detailLabel;
        this.tagLabel = tagLabel;
        this.zipLabel = zipLabel;
        this.hintText = hintText;
        this.errorText = errorText;
        this.divider = divider;
        this.regionLayout = regionLayout;
        this.detailLayout = detailLayout;
        this.tipText = tipText;
        this.tagLayout = tagLayout;
        this.pickerLayout = pickerLayout;
        this.shipLayout = shipLayout;
        this.infoLayout = infoLayout;
        this.saveLayout = saveLayout;
        this.footerLayout = footerLayout;
        this.deleteText = deleteText;
        this.deleteButton = deleteButton;
        this.submitText = submitText;
        this.bottomLayout = bottomLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.detailInput = detailInput;
        this.zipInput = zipInput;
        this.saveButton = saveButton;
        this.topView = topView;
        this.lineView = lineView;
        this.bottomView = bottomView;
        this.spacerView = spacerView;
    }
}
