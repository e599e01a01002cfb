package com.quavovik.goods.bulk.pay;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BradaViaViewModelResolver implements Provider {
  /**
   * Returns whatever Preconditions.checkNotNullFromProvides gives for the view model class name.
   */
  public static String resolveViewModelClass() {
    return Preconditions.checkNotNullFromProvides(BradaViaViewModelNames.getViewModelClassName());
  }
}
