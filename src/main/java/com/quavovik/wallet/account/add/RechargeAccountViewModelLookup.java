/*
 * Returns the fixed view-model class name as a String, null-checked the way a provider method's
 * result is.
 */
package com.quavovik.wallet.account.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RechargeAccountViewModelLookup implements Factory<String> {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides(RechargeAccountViewModelName.getViewModelName());
  }
}
