/*
 * A single-method contract that receives an OrderIndexActivity for injection.
 */
package order.index.inject;

import com.quavovik.order.index.OrderIndexActivity;

public interface OrderIndexInjector {
    void inject(OrderIndexActivity activity);
}
