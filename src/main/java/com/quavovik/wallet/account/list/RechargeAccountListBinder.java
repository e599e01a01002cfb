package com.quavovik.wallet.account.list;

/*
 * Injects the adapter field of {@link RechargeAccountListActivity}.
 */
public abstract class RechargeAccountListBinder {
  /**
   * Writes the field directly, so accountAdapter must stay visible within this package.
   */
  public static void bind(RechargeAccountListActivity rawActivity,
      AccountListAdapter autoValueAdapter) {
    rawActivity.accountAdapter = autoValueAdapter;
  }
}
