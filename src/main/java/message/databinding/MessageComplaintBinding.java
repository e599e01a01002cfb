/*
 * Holds final references to the twelve views of the layout whose IDs start with message_complaint,
 * so callers can reach each view without a lookup by ID. The constructor is the only place these
 * fields are set. MessageComplaintBindingImpl first finds the views by ID and then passes them in
 * the order of the parameters below. The base ViewDataBinding keeps the root view and the binding
 * component.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance is only reached through a subclass such as MessageComplaintBindingImpl,
 * which maps the view tree before calling the constructor below.
 */
public abstract class MessageComplaintBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView bottomInputSend;
    @NonNull
    public final android.widget.LinearLayout messageComplaintBottomLl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageComplaintNullCl;
    @NonNull
    public final android.widget.ImageView messageComplaintNullImg;
    /**
     * Typed as the SmartRefresh library's SmartRefreshLayout rather than a platform class, so the
     * view with this ID must be that class or a subclass.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout messageComplaintRefresh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageComplaintReplayCl;
    /**
     * The only EditText in this binding; it is the view from which typed text can be read.
     */
    @NonNull
    public final android.widget.EditText messageComplaintReplayEt;
    @NonNull
    public final android.widget.ImageView messageComplaintReplayFlagIv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageComplaintRlv;
    @NonNull
    public final android.widget.LinearLayout messageComplaintTopBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageComplaintTopCl;
    @NonNull
    public final android.widget.TextView messageComplaintTopTitle;

    /**
     * Every view argument is stored as given. The first three arguments go to ViewDataBinding.
     * MessageComplaintBindingImpl passes 0 for _localFieldCount, so the base class tracks no
     * observable fields for this binding.
     */
    public MessageComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bottomInputSend
        , android.widget.LinearLayout messageComplaintBottomLl
        , androidx.constraintlayout.widget.ConstraintLayout messageComplaintNullCl
        , android.widget.ImageView messageComplaintNullImg
        , com.scwang.smart.refresh.layout.SmartRefreshLayout messageComplaintRefresh
        , androidx.constraintlayout.widget.ConstraintLayout messageComplaintReplayCl
        , android.widget.EditText messageComplaintReplayEt
        , android.widget.ImageView messageComplaintReplayFlagIv
        , androidx.recyclerview.widget.RecyclerView messageComplaintRlv
        , android.widget.LinearLayout messageComplaintTopBack
        , androidx.constraintlayout.widget.ConstraintLayout messageComplaintTopCl
        , android.widget.TextView messageComplaintTopTitle
        ) {
        // Java requires the base constructor to run first, so the final view fields are assigned
        // only after the base class has taken the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInputSend = bottomInputSend;
        this.messageComplaintBottomLl = messageComplaintBottomLl;
        this.messageComplaintNullCl = messageComplaintNullCl;
        this.messageComplaintNullImg = messageComplaintNullImg;
        this.messageComplaintRefresh = messageComplaintRefresh;
        this.messageComplaintReplayCl = messageComplaintReplayCl;
        this.messageComplaintReplayEt = messageComplaintReplayEt;
        this.messageComplaintReplayFlagIv = messageComplaintReplayFlagIv;
        this.messageComplaintRlv = messageComplaintRlv;
        this.messageComplaintTopBack = messageComplaintTopBack;
        this.messageComplaintTopCl = messageComplaintTopCl;
        this.messageComplaintTopTitle = messageComplaintTopTitle;
    }

}
