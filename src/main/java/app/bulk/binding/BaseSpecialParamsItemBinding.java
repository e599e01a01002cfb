/*
 * Holds typed references to a one-line list item: a RelativeLayout root and the TextView inside
 * it, both stored as SpecialParamsItemBinding passes them.
 */
package app.bulk.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSpecialParamsItemBinding extends ViewDataBinding {

    public final TextView nameTv;
    @NonNull
    public final RelativeLayout rootLayout;

    public BaseSpecialParamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameTv
            , RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
        this.rootLayout = rootLayout;
    }
}
