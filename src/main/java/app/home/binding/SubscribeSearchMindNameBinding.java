/*
 * Holds a single TextView: the protected constructor passes the component, root and observed-field
 * count to ViewDataBinding, then stores the view in a final field.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the name text of the subscribe search suggestion layout.
 */
public abstract class SubscribeSearchMindNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView subscribeSearchMindName;

    protected SubscribeSearchMindNameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView subscribeSearchMindName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeSearchMindName = subscribeSearchMindName;
    }
}
