/*
 * Returns the view model class name as a key, passed through checkNotNullFromProvides, which
 * rejects null, then cast to String.
 */
package com.quavovik.home.support;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SupportGuideViewModelKey implements Provider {
  public static String getViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(SupportGuideViewModelName.getViewModelClassName());
  }
}
