package com.quavovik.home.support;

import di.Preconditions;

import inject.ComponentInjector;

public abstract class SupportGuideViewModelKey implements ComponentInjector {
  public static String getViewModelKey() {
    // The key is the class name itself, checked to be non-null.
    return (String) Preconditions.checkNonNullProvided(SupportGuideViewModelName.getViewModelClassName());
  }
}
