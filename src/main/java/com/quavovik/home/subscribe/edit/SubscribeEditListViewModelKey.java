/*
 * Supplies the view model class name as a key, passing it through
 * Preconditions.checkNonNullProvided and casting the result to String.
 */
package com.quavovik.home.subscribe.edit;

import app.di.Preconditions;

import injection.ComponentInjector;

public abstract class SubscribeEditListViewModelKey implements ComponentInjector {
  public static String getViewModelKey() {
    return (String) Preconditions.checkNonNullProvided(SubscribeEditListViewModelName.getViewModelClassName());
  }
}
