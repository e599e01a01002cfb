/*
 * Holds three views of the adapter_home_subscribe layout in final fields, filled once by the
 * constructor from views that a subclass has already looked up.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterHomeSubscribeBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView flag;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView icon;
    @NonNull
    public final android.widget.TextView name;

    public AdapterHomeSubscribeBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView flag
            , androidx.constraintlayout.utils.widget.ImageFilterView icon
            , android.widget.TextView name
    ) {
        // The first three arguments go straight to ViewDataBinding; the views are only stored here
        // and never read.
        super(_bindingComponent, _root, _localFieldCount);
        this.flag = flag;
        this.icon = icon;
        this.name = name;
    }
}
