package com.quavovik.order.track.compose;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OrderTrackViewModelResolver implements Provider {

  /**
   * Passes the OrderTrackViewModel name key through Preconditions.checkNotNullFromProvides and casts the result to String.
   */
  public static String resolveViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(OrderTrackViewModelKey.getViewModelName());
  }
}
