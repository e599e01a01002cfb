/*
 * Holds a RelativeLayout container and its title TextView as public final fields, set once by a
 * subclass constructor.
 */
package app.home.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleContainerBinding extends ViewDataBinding {

    
    public final RelativeLayout container;
    
    
    public final TextView titleText;
    
/**
 * The title text comes before the container here, the same order as the field declarations.
 */
public TitleContainerBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , RelativeLayout container
        ) {
    super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
    }
}
