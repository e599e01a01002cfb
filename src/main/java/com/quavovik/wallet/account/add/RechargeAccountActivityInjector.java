package com.quavovik.wallet.account.add;

/*
 * Member injector for {@link RechargeAccountActivity}.
 */
public interface RechargeAccountActivityInjector {
  /**
   * Fills the activity's injected fields. injectMembers calls it at most once per instance.
   */
  void inject(RechargeAccountActivity rechargeAccountActivity);
}
