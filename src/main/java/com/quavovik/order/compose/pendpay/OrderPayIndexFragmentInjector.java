/*
 * Injects an OrderPayIndexFragment; Hilt_OrderPayIndexFragment.inject() calls it after setting
 * injected.
 */
package com.quavovik.order.compose.pendpay;

public interface OrderPayIndexFragmentInjector {
    void injectOrderPayIndexFragment(OrderPayIndexFragment orderPayIndexFragment);
}
