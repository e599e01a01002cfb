/*
 * Holds final references to seven views of a layout whose IDs mostly start with message_system or
 * message_sys. The constructor sets them once from arguments that MessageSystemBindingImpl
 * supplies. One field, messageOrderTopTitleCenter, is filled from the ID
 * message_order_top_title_center in this same layout.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from MessageSystemBindingImpl.
 */
public abstract class MessageSystemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView messageOrderTopTitleCenter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageSysNullCl;
    @NonNull
    public final android.widget.ImageView messageSysNullImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageSystemRlv;
    /**
     * The view with this ID must be a SmartRefreshLayout or a subclass for the subclass's cast to
     * succeed.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout messageSystemSrl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageSystemTopCl;
    @NonNull
    public final android.widget.LinearLayout messageSystemTopRlBack;

    /**
     * Stores each view as passed. MessageSystemBindingImpl passes 0 for _localFieldCount.
     */
    public MessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageOrderTopTitleCenter
        , androidx.constraintlayout.widget.ConstraintLayout messageSysNullCl
        , android.widget.ImageView messageSysNullImg
        , androidx.recyclerview.widget.RecyclerView messageSystemRlv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout messageSystemSrl
        , androidx.constraintlayout.widget.ConstraintLayout messageSystemTopCl
        , android.widget.LinearLayout messageSystemTopRlBack
        ) {
        // The base constructor must run before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageOrderTopTitleCenter = messageOrderTopTitleCenter;
        this.messageSysNullCl = messageSysNullCl;
        this.messageSysNullImg = messageSysNullImg;
        this.messageSystemRlv = messageSystemRlv;
        this.messageSystemSrl = messageSystemSrl;
        this.messageSystemTopCl = messageSystemTopCl;
        this.messageSystemTopRlBack = messageSystemTopRlBack;
    }

}
