/*
 * Holds final references to six views of the layout whose IDs start with message_system_complaint.
 * The constructor sets them once from arguments that MessageSystemComplaintBindingImpl supplies.
 * Four of the views are TextViews, and two are plain Views.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from MessageSystemComplaintBindingImpl.
 */
public abstract class MessageSystemComplaintBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView messageSystemComplaintContent;
    @NonNull
    public final android.widget.TextView messageSystemComplaintFlag;
    /**
     * Typed as plain View, like messageSystemComplaintPoint below, so only View methods are
     * available without another cast.
     */
    @NonNull
    public final android.view.View messageSystemComplaintLine;
    @NonNull
    public final android.view.View messageSystemComplaintPoint;
    @NonNull
    public final android.widget.TextView messageSystemComplaintTime;
    @NonNull
    public final android.widget.TextView messageSystemComplaintTitle;

    /**
     * Stores each view as passed. Four parameters are TextViews, so their order must match the
     * arguments from MessageSystemComplaintBindingImpl exactly.
     */
    public MessageSystemComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageSystemComplaintContent
        , android.widget.TextView messageSystemComplaintFlag
        , android.view.View messageSystemComplaintLine
        , android.view.View messageSystemComplaintPoint
        , android.widget.TextView messageSystemComplaintTime
        , android.widget.TextView messageSystemComplaintTitle
        ) {
        // The base constructor must run before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageSystemComplaintContent = messageSystemComplaintContent;
        this.messageSystemComplaintFlag = messageSystemComplaintFlag;
        this.messageSystemComplaintLine = messageSystemComplaintLine;
        this.messageSystemComplaintPoint = messageSystemComplaintPoint;
        this.messageSystemComplaintTime = messageSystemComplaintTime;
        this.messageSystemComplaintTitle = messageSystemComplaintTitle;
    }

}
