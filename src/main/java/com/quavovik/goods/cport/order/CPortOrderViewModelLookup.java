package com.quavovik.goods.cport.order;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CPortOrderViewModelLookup implements Provider {
  /**
   * Returns the checked name of the C-port order view model.
   */
  public static String provideViewModelName() {
    // Passes the name through Preconditions.checkNotNullFromProvides and casts the result back to String.
    return (String) Preconditions.checkNotNullFromProvides(CPortOrderViewModelName.getViewModelName());
  }

}
