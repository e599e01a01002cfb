/*
 * Entry point through which the component injects an OrderDetailActivity.
 */
package com.quavovik.order.detail;

public interface OrderDetailActivityInjector {
  void inject(OrderDetailActivity activity);
}
