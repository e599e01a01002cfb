package com.quavovik.wallet.account.list;

/*
 * Provider for the ViewModel name.
 */
public abstract class RechargeAccountListViewModelName {
  /**
   * Returns the fully qualified view model class name. If that class is moved or renamed, this
   * string must change too.
   */
  public static String getViewModelName() {
    return "com.quavovik.wallet.account.list.RechargeAccountListViewModel";
  }
}
