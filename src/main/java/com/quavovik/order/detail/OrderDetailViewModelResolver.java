package com.quavovik.order.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OrderDetailViewModelResolver implements Provider {
  /**
   * The result of Preconditions.checkNotNullFromProvides is cast to String, so any other type throws ClassCastException.
   */
  public static String resolveViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(OrderDetailViewModelName.viewModelKey());
  }
}
