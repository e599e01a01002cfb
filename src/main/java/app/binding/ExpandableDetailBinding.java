/*
 * Holds thirteen views as final fields set once by the constructor, including an
 * ExpandLinearLayout, a NestedScrollView and a Button. It also returns constraintSl through a
 * getter under another name, so two names lead to the same View.
 */
package app.binding;

import android.view.View;

public abstract class ExpandableDetailBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button actionButton;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    /**
     * A plain View that getGoodsParamsInfoArrow also returns unchanged, so code using either name
     * reaches the same object.
     */
    public final android.view.View constraintSl;

    public final android.widget.ImageView constraintUp;

    /**
     * The only view of the ExpandLinearLayout type. Any expanding behaviour belongs to that class;
     * this binding only stores the reference.
     */
    public final com.quavovik.base.widget.custom.layout.ExpandLinearLayout expandable;

    public final android.widget.TextView constraintLookdetail;

    public final android.widget.TextView linesName;

    public final android.widget.TextView linesStatus;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final android.widget.LinearLayout constraintLl;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.widget.TextView linesStatusBt;

    public final android.widget.TextView titleText;

    /**
     * Parameter order matches field order, and each argument is stored as given with no null
     * check. Arguments of the same type, such as the ConstraintLayouts headerLayout and
     * contentLayout, can be swapped without a compile error.
     */
    public ExpandableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.view.View constraintSl
        , android.widget.ImageView constraintUp
        , com.quavovik.base.widget.custom.layout.ExpandLinearLayout expandable
        , android.widget.TextView constraintLookdetail
        , android.widget.TextView linesName
        , android.widget.TextView linesStatus
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout constraintLl
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView linesStatusBt
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.constraintSl = constraintSl;
        this.constraintUp = constraintUp;
        this.expandable = expandable;
        this.constraintLookdetail = constraintLookdetail;
        this.linesName = linesName;
        this.linesStatus = linesStatus;
        this.scrollView = scrollView;
        this.constraintLl = constraintLl;
        this.contentLayout = contentLayout;
        this.linesStatusBt = linesStatusBt;
        this.titleText = titleText;
    }

    // The generated view names (from the layout ids) that the code reads.
    public android.view.View getGoodsParamsInfoArrow() { return constraintSl; }
}
