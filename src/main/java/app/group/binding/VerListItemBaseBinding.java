/*
 * Holds the views of one vertical list row — a check box, a text, an edit text and two plain Views
 * — as final fields, each set once by a subclass.
 */
package app.group.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VerListItemBaseBinding extends ViewDataBinding {

    public final View bottomView;
    public final CheckBox checkBox;
    public final EditText editText;
    public final View lineView;
    public final TextView textView;

    public VerListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView, CheckBox checkBox, EditText editText
        , View lineView, TextView textView
    ) {
        // _localFieldCount goes to ViewDataBinding for observed-field tracking; VerListItemBinding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.checkBox = checkBox;
        this.editText = editText;
        this.lineView = lineView;
        this.textView = textView;
    }
}
