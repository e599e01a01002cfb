package com.quavovik.wallet.refund.index;

import oh.LoadingDialog;

/**
 * Sets the loading dialog on a {@link RefundFragment}.
 */
public abstract class RefundFragmentMembersInjector {
  /**
   * Assigns the field directly. A null loadingDialog6 is stored as is.
   */
  public static void injectField(RefundFragment instance, LoadingDialog loadingDialog6) {
    instance.loadingDialog6 = loadingDialog6;
  }
}
