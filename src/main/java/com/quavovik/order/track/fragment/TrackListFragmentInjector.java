/*
 * Hilt_TrackListFragment.inject() casts the generated component to this type to inject
 * TrackListFragment.
 */
package com.quavovik.order.track.fragment;

public interface TrackListFragmentInjector {
  void injectFragment(TrackListFragment trackListFragment);
}
