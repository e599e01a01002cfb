/*
 * Injection contract for OrderSearchActivity; the activity's component is cast to it.
 */
package com.quavovik.order.search.index;

public interface OrderSearchActivityInjector {
  void injectOrderSearchActivity(OrderSearchActivity orderSearchActivity);
}
