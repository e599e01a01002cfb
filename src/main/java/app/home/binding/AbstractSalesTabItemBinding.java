/*
 * Keeps the root RelativeLayout and the TextView of one sales tab item as public final fields,
 * filled by a subclass constructor.
 */
package app.home.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSalesTabItemBinding extends ViewDataBinding {

    
    public final RelativeLayout salesTabRoot;
    
    
    public final TextView salesTabText;
    
/**
 * The root layout comes before the text view here, while the fields are declared in the same
 * order.
 */
public AbstractSalesTabItemBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout salesTabRoot
        , TextView salesTabText
        ) {
    super(bindingComponent, root, localFieldCount);
        this.salesTabRoot = salesTabRoot;
        this.salesTabText = salesTabText;
    }
}
