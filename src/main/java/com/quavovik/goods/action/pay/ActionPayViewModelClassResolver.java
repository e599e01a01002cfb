/*
 * Returns the pay screen's view model class name from ActionPayClassNames, passed through Dagger's
 * null check for provided values.
 */
package com.quavovik.goods.action.pay;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ActionPayViewModelClassResolver implements Provider {
  public static String resolveViewModelClassName() {
    return (String) Preconditions.checkNotNullFromProvides(ActionPayClassNames.getViewModelClassName());
  }
}
