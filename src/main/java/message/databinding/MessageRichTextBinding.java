/*
 * Holds final references to five views, including the layout's root LinearLayout as rootLayout.
 * The constructor sets them once from arguments that MessageRichTextBindingImpl supplies after
 * mapping four IDs plus the root.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from MessageRichTextBindingImpl.
 */
public abstract class MessageRichTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout msgWebTopRlBack;
    @NonNull
    public final android.widget.TextView msgWebTopTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout msgWebTopilTitle;
    /**
     * The root is kept in this class rather than in the subclass, so MessageRichTextBindingImpl
     * works on it through this inherited field.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The only ProgressBar here; callers update it through this field.
     */
    @NonNull
    public final android.widget.ProgressBar webProcess;

    /**
     * The root is one of the view parameters, so MessageRichTextBindingImpl passes it in along
     * with the views found by ID.
     */
    public MessageRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout msgWebTopRlBack
        , android.widget.TextView msgWebTopTitle
        , androidx.constraintlayout.widget.ConstraintLayout msgWebTopilTitle
        , android.widget.LinearLayout rootLayout
        , android.widget.ProgressBar webProcess
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgWebTopRlBack = msgWebTopRlBack;
        this.msgWebTopTitle = msgWebTopTitle;
        this.msgWebTopilTitle = msgWebTopilTitle;
        this.rootLayout = rootLayout;
        this.webProcess = webProcess;
    }

}
