/*
 * Injection contract for OrderFilterSourceActivity; the activity's component is cast to it.
 */
package com.quavovik.order.search.filter;

public interface OrderFilterSourceActivityInjector {
  void injectOrderFilterSourceActivity(OrderFilterSourceActivity orderFilterSourceActivity);
}
