/*
 * Returns a fixed, fully qualified class name, which DeliveryTrackViewModelResolver reads.
 */
package com.quavovik.order.track.index;

public abstract class DeliveryTrackViewModelKey {

  public static String getViewModelName() {
    return "com.quavovik.order.track.index.DeliveryTrackViewModel";
  }
}
