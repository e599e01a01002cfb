/*
 * Holds the mind-name TextView of one entry as a final field, set once from the view a subclass
 * passes in.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchMindBinding extends ViewDataBinding {

    public final TextView mindNameTv;

    public SearchMindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mindNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mindNameTv = mindNameTv;
    }

}
