package com.quavovik.wallet.refund.list;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the class name of the refund details view model.
 */
public abstract class RefundDetailsViewModelNameResolver implements Provider {
  public static String resolveViewModelName() {
    // The result is cast, so a non-String value throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(RefundDetailsViewModelName.getViewModelName());
  }
}
