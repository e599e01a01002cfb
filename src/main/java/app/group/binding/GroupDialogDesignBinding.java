/*
 * Holds typed references to a dialog layout with a ConstraintLayout named closeCl, a content text
 * and two buttons. The subclass resolves the views, and the constructor stores each one once in a
 * final field.
 */
package app.group.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GroupDialogDesignBinding extends ViewDataBinding {
    public final android.widget.Button cancelButton;
    public final androidx.constraintlayout.widget.ConstraintLayout closeCl;
    public final android.widget.TextView contentTv;
    public final android.widget.Button okButton;

    /**
     * Parameters are in alphabetical field order. The two Button parameters are adjacent in type,
     * so swapping them compiles but wires cancel and ok the wrong way round.
     */
    public GroupDialogDesignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , androidx.constraintlayout.widget.ConstraintLayout closeCl
        , android.widget.TextView contentTv
        , android.widget.Button okButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.closeCl = closeCl;
        this.contentTv = contentTv;
        this.okButton = okButton;
    }
}
