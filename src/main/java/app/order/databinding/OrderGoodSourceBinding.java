/*
 * Exposes the single name TextView of a goods-source row; the subclass supplies it already looked
 * up from the inflated layout.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderGoodSourceBinding extends ViewDataBinding {
    public final TextView goodSourceName;

    public OrderGoodSourceBinding(Object dataBindingComponent, View root, int localFieldCount, TextView goodSourceName) {
        super(dataBindingComponent, root, localFieldCount);
        this.goodSourceName = goodSourceName;
    }
}
