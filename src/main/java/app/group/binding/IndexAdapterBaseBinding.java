/*
 * Holds the image and text views of one index-list item as final fields; IndexAdapterBinding finds
 * them and passes the image first.
 */
package app.group.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class IndexAdapterBaseBinding extends ViewDataBinding {

    public final ImageFilterView image;
    public final TextView text;

    public IndexAdapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView image, TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

}
