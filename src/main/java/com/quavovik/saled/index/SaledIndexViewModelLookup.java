package com.quavovik.saled.index;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SaledIndexViewModelLookup implements Provider {
  /**
   * Passes the fixed class name to Preconditions.checkNotNullFromProvides and casts the result to String.
   */
  public static String lookupViewModelClassName() {
    return (String) Preconditions.checkNotNullFromProvides(SaledIndexViewModelName.getViewModelClassName());
  }
}
