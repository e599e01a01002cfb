package com.quavovik.order.replenish;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class FastReplenishViewModelResolver implements Provider {
  public static String resolveViewModelName() {
    // The cast assumes Preconditions.checkNotNullFromProvides returns a String; anything else throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(FastReplenishViewModelName.viewModelName());
  }
}
