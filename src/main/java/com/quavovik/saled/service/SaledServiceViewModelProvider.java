package com.quavovik.saled.service;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SaledServiceViewModelProvider implements Provider {
  public static String createViewModel() {
    // Result of Preconditions.checkNotNullFromProvides for the view model class name, cast to String.
    return (String) Preconditions.checkNotNullFromProvides(SaledServiceViewModelNames.viewModelClassName());
  }
}
