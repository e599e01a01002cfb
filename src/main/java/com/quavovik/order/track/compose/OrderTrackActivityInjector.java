/*
 * Hilt_OrderTrackActivity.inject() casts the generated component to this type to inject
 * OrderTrackActivity.
 */
package com.quavovik.order.track.compose;

public interface OrderTrackActivityInjector {
  void injectActivity(OrderTrackActivity orderTrackActivity);
}
