/*
 * Hands an implementer the cancelled-order fragment to bind to.
 */
package app.order;

import com.quavovik.order.compose.cancelled.OrderCancelledFragment;

public interface CancelledFragmentListener {
    void bindFragment(OrderCancelledFragment cancelledFragment);
}
