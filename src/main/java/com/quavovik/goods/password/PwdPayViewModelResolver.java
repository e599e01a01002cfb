package com.quavovik.goods.password;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PwdPayViewModelResolver implements Provider {

  public static String resolveViewModelClassName() {
    // The result of Preconditions.checkNotNullFromProvides is cast to String; any other type throws ClassCastException here.
    return (String) Preconditions.checkNotNullFromProvides(PwdPayViewModelNames.getViewModelClassName());
  }
}
