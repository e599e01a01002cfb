/*
 * Injects an OrderComposeFragment; Hilt_OrderComposeFragment.inject() calls it under its injected
 * guard.
 */
package com.quavovik.order.compose;

public interface OrderComposeFragmentInjector {
    void injectOrderComposeFragment(OrderComposeFragment orderComposeFragment);
}
