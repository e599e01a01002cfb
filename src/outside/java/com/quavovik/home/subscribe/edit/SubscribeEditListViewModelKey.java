package com.quavovik.home.subscribe.edit;

import di.Preconditions;

import inject.ComponentInjector;

public abstract class SubscribeEditListViewModelKey implements ComponentInjector {
  public static String getViewModelKey() {
    // The key is the class name itself, checked to be non-null.
    return (String) Preconditions.checkNonNullProvided(SubscribeEditListViewModelName.getViewModelClassName());
  }
}
