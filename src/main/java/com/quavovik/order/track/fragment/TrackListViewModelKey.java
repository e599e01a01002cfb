/*
 * Returns a fixed, fully qualified class name, which TrackListViewModelResolver reads.
 */
package com.quavovik.order.track.fragment;

public abstract class TrackListViewModelKey {

  public static String getViewModelName() {
    return "com.quavovik.order.track.fragment.TrackListViewModel";
  }
}
