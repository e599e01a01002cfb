package com.quavovik.wallet.account.add;

/*
 * Provider for the ViewModel name.
 */
public abstract class RechargeAccountViewModelName {
  /**
   * Returns the fully qualified view model class name. If that class is moved or renamed, this
   * string must change too.
   */
  public static String getViewModelName() {
    return "com.quavovik.wallet.account.add.RechargeAccountViewModel";
  }
}
