package com.quavovik.wallet.refund.list;

/**
 * Injects the members of a {@link RefundDetailsActivity}.
 */
public interface RefundDetailsActivityInjector {
  /**
   * Called once per activity instance, from inject() through the component.
   */
  void injectRefundDetailsActivity(RefundDetailsActivity refundDetailsActivity);
}
