/*
 * Returns the fixed list view-model class name as a String, null-checked the way a provider
 * method's result is.
 */
package com.quavovik.wallet.account.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RechargeAccountListViewModelLookup implements Factory<String> {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides(RechargeAccountListViewModelName.getViewModelName());
  }
}
