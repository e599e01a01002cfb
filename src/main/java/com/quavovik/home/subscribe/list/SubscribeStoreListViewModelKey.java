/*
 * Supplies the view model class name as a key, checked through Preconditions.checkNonNullProvided
 * and then cast to String.
 */
package com.quavovik.home.subscribe.list;

import app.di.Preconditions;

import injection.ComponentInjector;

public abstract class SubscribeStoreListViewModelKey implements ComponentInjector {
  public static String getViewModelKey() {
    return (String) Preconditions.checkNonNullProvided(SubscribeStoreListViewModelName.getViewModelClassName());
  }
}
