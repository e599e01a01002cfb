/*
 * Holds final references to nine views of the layout whose IDs start with message_setting,
 * including two Switch widgets. The constructor sets them once from arguments that
 * MessageSettingBindingImpl supplies after mapping the view tree.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from MessageSettingBindingImpl.
 */
public abstract class MessageSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView line1Text;
    @NonNull
    public final android.widget.TextView line2Text;
    /**
     * Both switches are the platform android.widget.Switch rather than an AndroidX variant, so the
     * views in the layout must be that class or a subclass.
     */
    @NonNull
    public final android.widget.Switch messageSettingOrderSwitch;
    @NonNull
    public final android.widget.Switch messageSettingSystemSwitch;
    /**
     * The top bar container. Its ID is message_setting_top_Cl, with a capital C, and references to
     * it must match that case exactly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageSettingTopCl;
    @NonNull
    public final android.widget.LinearLayout messageSettingTopRlBack;
    @NonNull
    public final android.widget.TextView messageSettingTopTitleCenter;
    @NonNull
    public final android.widget.TextView messageSettingTv1;
    @NonNull
    public final android.widget.TextView messageSettingTv2;

    /**
     * line1Text and line2Text come from the message_setting_line1 and message_setting_line2 IDs.
     * The view fields are stored exactly as passed, and _localFieldCount is 0 from
     * MessageSettingBindingImpl.
     */
    public MessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView line1Text
        , android.widget.TextView line2Text
        , android.widget.Switch messageSettingOrderSwitch
        , android.widget.Switch messageSettingSystemSwitch
        , androidx.constraintlayout.widget.ConstraintLayout messageSettingTopCl
        , android.widget.LinearLayout messageSettingTopRlBack
        , android.widget.TextView messageSettingTopTitleCenter
        , android.widget.TextView messageSettingTv1
        , android.widget.TextView messageSettingTv2
        ) {
        // The base constructor must run before any final field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.line1Text = line1Text;
        this.line2Text = line2Text;
        this.messageSettingOrderSwitch = messageSettingOrderSwitch;
        this.messageSettingSystemSwitch = messageSettingSystemSwitch;
        this.messageSettingTopCl = messageSettingTopCl;
        this.messageSettingTopRlBack = messageSettingTopRlBack;
        this.messageSettingTopTitleCenter = messageSettingTopTitleCenter;
        this.messageSettingTv1 = messageSettingTv1;
        this.messageSettingTv2 = messageSettingTv2;
    }

}
