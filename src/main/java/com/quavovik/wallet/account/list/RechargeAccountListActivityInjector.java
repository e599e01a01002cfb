package com.quavovik.wallet.account.list;

/*
 * Member injector for {@link RechargeAccountListActivity}.
 */
public interface RechargeAccountListActivityInjector {
  /**
   * Fills the activity's injected fields. injectMembers calls it at most once per instance.
   */
  void inject(RechargeAccountListActivity rechargeAccountListActivity);
}
