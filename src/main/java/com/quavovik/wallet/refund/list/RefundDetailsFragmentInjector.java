package com.quavovik.wallet.refund.list;

/**
 * Injects the members of a {@link RefundDetailsFragment}.
 */
public interface RefundDetailsFragmentInjector {
  /**
   * Called once per fragment instance, from inject() through the component.
   */
  void injectRefundDetailsFragment(RefundDetailsFragment refundDetailsFragment);
}
