/*
 * Returns a fixed, fully qualified class name, which OrderTrackViewModelResolver reads.
 */
package com.quavovik.order.track.compose;

public abstract class OrderTrackViewModelKey {

  public static String getViewModelName() {
    return "com.quavovik.order.track.compose.OrderTrackViewModel";
  }
}
