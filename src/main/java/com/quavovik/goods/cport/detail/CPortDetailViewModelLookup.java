package com.quavovik.goods.cport.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CPortDetailViewModelLookup implements Provider {
  /**
   * Returns the checked name of the C-port detail view model.
   */
  public static String provideViewModelName() {
    // Passes the name through Preconditions.checkNotNullFromProvides and casts the result back to String.
    return (String) Preconditions.checkNotNullFromProvides(CPortDetailViewModelName.getViewModelName());
  }

}
