package com.quavovik.wallet.refund.index;

/**
 * Injects the members of a {@link RefundFragment}.
 */
public interface RefundFragmentInjector {
  /**
   * Called once per fragment instance, from inject() through the component.
   */
  void injectRefundFragment(RefundFragment refundFragment);
}
