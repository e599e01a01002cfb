/*
 * Holds final references to the seventeen views of the layout whose IDs start with message_post.
 * The constructor sets them once from arguments that MessagePostBindingImpl supplies. The field
 * names do not follow the IDs; for example, cancelText comes from message_post_top_cancel. The
 * slot table in MessagePostBindingImpl is the place to check which ID a field holds.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from MessagePostBindingImpl.
 */
public abstract class MessagePostBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout arrowLayout;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final android.widget.TextView deleteText;
    @NonNull
    public final android.widget.EditText editText;
    /**
     * Typed as plain View, so only View methods are available without another cast. The same holds
     * for imageView and lineView.
     */
    @NonNull
    public final android.view.View emojiView;
    @NonNull
    public final android.widget.ImageView emojiImage;
    /**
     * EmotionLayout belongs to the com.quavovik.base.widget.emoji package of this project, so the
     * view with this ID must be that class or a subclass of it.
     */
    @NonNull
    public final com.quavovik.base.widget.emoji.EmotionLayout emotionLayout;
    /**
     * Despite its name this field is a plain View. The ImageView in the same group is imageIcon.
     */
    @NonNull
    public final android.view.View imageView;
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.RelativeLayout mediaLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView sendText;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Parameters arrive in alphabetical-like field order, not in the layout's slot order.
     * MessagePostBindingImpl must keep its arguments aligned with this list, because several
     * parameters share a type and a swap would compile unnoticed.
     */
    public MessagePostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout arrowLayout
        , android.widget.ImageView arrowImage
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.TextView deleteText
        , android.widget.EditText editText
        , android.view.View emojiView
        , android.widget.ImageView emojiImage
        , com.quavovik.base.widget.emoji.EmotionLayout emotionLayout
        , android.view.View imageView
        , android.widget.ImageView imageIcon
        , android.view.View lineView
        , android.widget.RelativeLayout mediaLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView sendText
        , android.widget.TextView cancelText
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , android.widget.TextView titleText
        ) {
        // The base constructor must run before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowLayout = arrowLayout;
        this.arrowImage = arrowImage;
        this.bottomLayout = bottomLayout;
        this.deleteText = deleteText;
        this.editText = editText;
        this.emojiView = emojiView;
        this.emojiImage = emojiImage;
        this.emotionLayout = emotionLayout;
        this.imageView = imageView;
        this.imageIcon = imageIcon;
        this.lineView = lineView;
        this.mediaLayout = mediaLayout;
        this.recyclerView = recyclerView;
        this.sendText = sendText;
        this.cancelText = cancelText;
        this.topLayout = topLayout;
        this.titleText = titleText;
    }

}
