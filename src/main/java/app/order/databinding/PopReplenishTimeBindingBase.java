/*
 * Abstract base that holds the replenish-time popup's three TextView options as final fields, set
 * once by the subclass.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 基类 binding
 */
public abstract class PopReplenishTimeBindingBase extends ViewDataBinding {
    // views
    public final TextView time14Btn;
    public final TextView time3Btn;
    public final TextView time7Btn;

    /**
     * Parameters come as 14, 3, 7, the same order as the fields, and all share one type.
     */
    public PopReplenishTimeBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView time14Btn, TextView time3Btn, TextView time7Btn) {
        super(bindingComponent, root, localFieldCount);
        this.time14Btn = time14Btn;
        this.time3Btn = time3Btn;
        this.time7Btn = time7Btn;
    }

}
