package com.quavovik.goods.multi.alliance;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MultiAllianceViewModelLookup implements Provider {
  /**
   * Returns the checked name of the multi alliance view model.
   */
  public static String provideViewModelName() {
    // Passes the name through Preconditions.checkNotNullFromProvides and casts the result back to String.
    return (String) Preconditions.checkNotNullFromProvides(MultiAllianceViewModelName.getViewModelName());
  }

}
