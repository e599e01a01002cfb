package com.quavovik.order.search.index;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OrderSearchViewModelResolver implements Provider {
  public static String resolveViewModelName() {
    // The cast assumes Preconditions.checkNotNullFromProvides returns a String; anything else throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(OrderSearchViewModelName.viewModelName());
  }
}
