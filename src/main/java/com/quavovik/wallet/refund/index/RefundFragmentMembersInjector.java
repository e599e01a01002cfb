package com.quavovik.wallet.refund.index;

import refundhelper.RefundHelper;

/**
 * Sets the loading dialog on a {@link RefundFragment}.
 */
public abstract class RefundFragmentMembersInjector {
  /**
   * Assigns the field directly. A null loadingDialog6 is stored as is.
   */
  public static void injectField(RefundFragment instance, RefundHelper loadingDialog6) {
    instance.dialog = loadingDialog6;
  }
}
