/*
 * Abstract base that holds the replenish-parameter row's root RelativeLayout and name TextView as
 * final fields, set once by the subclass constructor.
 */
package app.order.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 基类 binding
 */
public abstract class AdapterReplenishParamsBindingBase extends ViewDataBinding {
    // views
    public final RelativeLayout paramsLayout;
    /**
     * Filled from slot 1, the adapter_replenish_prams_name view.
     */
    public final TextView nameText;

    /**
     * The parameters come as nameText then paramsLayout, the reverse of the field order, and the
     * subclass must pass them in that order.
     */
    public AdapterReplenishParamsBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView nameText, RelativeLayout paramsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.paramsLayout = paramsLayout;
    }

}
