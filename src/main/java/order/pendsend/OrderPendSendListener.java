/*
 * Single-method callback that receives an OrderPendSendFragment through onFragmentBound.
 */
package order.pendsend;

import com.quavovik.order.compose.pendsend.OrderPendSendFragment;

public interface OrderPendSendListener {
    void onFragmentBound(OrderPendSendFragment fragment);
}
