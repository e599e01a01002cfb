/*
 * Hilt_DeliveryTrackActivity.inject() casts the generated component to this type to inject
 * DeliveryTrackActivity.
 */
package com.quavovik.order.track.index;

public interface DeliveryTrackActivityInjectorEntry {
  void injectActivity(DeliveryTrackActivity deliveryTrackActivity);
}
