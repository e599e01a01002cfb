/*
 * Holds final references to the seven views of the layout whose IDs start with message_order. The
 * constructor sets them once from arguments that MessageOrderBindingImpl supplies after mapping
 * the view tree. Callers use these fields instead of looking views up by ID.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from MessageOrderBindingImpl.
 */
public abstract class MessageOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout messageOrderBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageOrderNullCl;
    @NonNull
    public final android.widget.ImageView messageOrderNullImg;
    /**
     * The cast in MessageOrderBindingImpl requires the view with this ID to be a
     * SmartRefreshLayout or a subclass.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout messageOrderRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageOrderRlv;
    @NonNull
    public final android.widget.TextView messageOrderTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageOrderTopCl;

    /**
     * Stores each view exactly as passed. MessageOrderBindingImpl passes 0 as _localFieldCount, so
     * the base class watches no observable fields.
     */
    public MessageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout messageOrderBack
        , androidx.constraintlayout.widget.ConstraintLayout messageOrderNullCl
        , android.widget.ImageView messageOrderNullImg
        , com.scwang.smart.refresh.layout.SmartRefreshLayout messageOrderRefresh
        , androidx.recyclerview.widget.RecyclerView messageOrderRlv
        , android.widget.TextView messageOrderTitle
        , androidx.constraintlayout.widget.ConstraintLayout messageOrderTopCl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageOrderBack = messageOrderBack;
        this.messageOrderNullCl = messageOrderNullCl;
        this.messageOrderNullImg = messageOrderNullImg;
        this.messageOrderRefresh = messageOrderRefresh;
        this.messageOrderRlv = messageOrderRlv;
        this.messageOrderTitle = messageOrderTitle;
        this.messageOrderTopCl = messageOrderTopCl;
    }

}
