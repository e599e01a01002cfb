package com.quavovik.order.track.fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class TrackListViewModelResolver implements Provider {

  public static String resolveViewModelName() {
    // Passes the TrackListViewModel name key through Preconditions.checkNotNullFromProvides and casts the result to String.
    return (String) Preconditions.checkNotNullFromProvides(TrackListViewModelKey.getViewModelName());
  }
}
