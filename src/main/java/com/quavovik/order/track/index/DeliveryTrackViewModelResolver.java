package com.quavovik.order.track.index;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DeliveryTrackViewModelResolver implements Provider {

  public static String resolveViewModelName() {
    // Passes the DeliveryTrackViewModel name key through Preconditions.checkNotNullFromProvides and casts the result to String.
    return (String) Preconditions.checkNotNullFromProvides(DeliveryTrackViewModelKey.getViewModelName());
  }
}
