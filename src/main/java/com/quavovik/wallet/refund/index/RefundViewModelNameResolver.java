package com.quavovik.wallet.refund.index;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the class name of the refund view model.
 */
public abstract class RefundViewModelNameResolver implements Provider {
  public static String resolveViewModelName() {
    // The result is cast, so a non-String value throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(RefundViewModelName.getViewModelName());
  }
}
