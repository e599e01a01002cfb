/*
 * Holds final references to the 22 views of the complaint layout, which subclasses resolve and
 * pass in. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and then assigns each view once. The constructor's argument order is the
 * contract a subclass must follow.
 */
package mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComplaintBaseBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so callers reach the views directly and each reference stays
     * fixed for the life of the binding.
     */
    public final LinearLayout linearRoot;
    public final TextView titleText;
    public final Button commitButton;
    public final View backView;
    public final ConstraintLayout contentLayout;
    public final View contentLine1;
    public final View contentLine2;
    public final View contentLine3;
    public final View contentLine4;
    public final EditText orderEdit;
    public final EditText remarkEdit;
    public final View typeDivider;
    public final TextView targetLabel;
    public final TextView targetValue;
    public final ConstraintLayout typeLayout;
    public final TextView tv1Label;
    public final TextView tv1Value;
    public final TextView complaintLabel;
    public final TextView tv3Label;
    public final TextView typeValue;
    public final View tv4Divider;
    public final TextView tv5Label;
    /**
     * The three leading arguments go to ViewDataBinding unchanged; the remaining 22 are taken in
     * the order declared here, so swapping two views of the same type would compile but bind the
     * wrong views.
     */
    public ComplaintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearRoot
        , TextView titleText
        , Button commitButton
        , View backView
        , ConstraintLayout contentLayout
        , View contentLine1
        , View contentLine2
        , View contentLine3
        , View contentLine4
        , EditText orderEdit
        , EditText remarkEdit
        , View typeDivider
        , TextView targetLabel
        , TextView targetValue
        , ConstraintLayout typeLayout
        , TextView tv1Label
        , TextView tv1Value
        , TextView complaintLabel
        , TextView tv3Label
        , TextView typeValue
        , View tv4Divider
        , TextView tv5Label
    ) {
        // The local field count tells ViewDataBinding how many observable fields to track, and
        // MineComplaintBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearRoot = linearRoot;
        this.titleText = titleText;
        this.commitButton = commitButton;
        this.backView = backView;
        this.contentLayout = contentLayout;
        this.contentLine1 = contentLine1;
        this.contentLine2 = contentLine2;
        this.contentLine3 = contentLine3;
        this.contentLine4 = contentLine4;
        this.orderEdit = orderEdit;
        this.remarkEdit = remarkEdit;
        this.typeDivider = typeDivider;
        this.targetLabel = targetLabel;
        this.targetValue = targetValue;
        this.typeLayout = typeLayout;
        this.tv1Label = tv1Label;
        this.tv1Value = tv1Value;
        this.complaintLabel = complaintLabel;
        this.tv3Label = tv3Label;
        this.typeValue = typeValue;
        this.tv4Divider = tv4Divider;
        this.tv5Label = tv5Label;
    }
}
