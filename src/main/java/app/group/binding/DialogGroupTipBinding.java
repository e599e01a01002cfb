/*
 * Holds typed references to the views of a dialog layout with a title text, a content text and two
 * buttons, so callers can read and set them without lookups. A subclass finds the views and passes
 * them in.
 */
package app.group.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogGroupTipBinding extends ViewDataBinding {
    public final android.widget.Button cancelButton;
    public final android.widget.TextView contentTv;
    public final android.widget.Button okButton;
    public final android.widget.TextView titleTv;

    /**
     * Stores each view passed in by the subclass in its final field. _localFieldCount goes
     * unchanged to ViewDataBinding, which sizes its observer slots from it.
     */
    public DialogGroupTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.TextView contentTv
        , android.widget.Button okButton
        , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.contentTv = contentTv;
        this.okButton = okButton;
        this.titleTv = titleTv;
    }
}
