/*
 * Entry point through which the component injects an OrderSendedFragment.
 */
package com.quavovik.order.compose.sended;

public interface OrderSendedFragmentInjector {
  void inject(OrderSendedFragment activity);
}
