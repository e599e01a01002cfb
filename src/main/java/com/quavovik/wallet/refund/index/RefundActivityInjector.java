package com.quavovik.wallet.refund.index;

/**
 * Injects the members of a {@link RefundActivity}.
 */
public interface RefundActivityInjector {
  /**
   * Called once per activity instance, from inject() through the component.
   */
  void injectRefundActivity(RefundActivity refundActivity);
}
