/*
 * Injects an OrderCommonPayFragment; Hilt_OrderCommonPayFragment.inject() calls it under the
 * injected5 guard.
 */
package com.quavovik.order.compose.pendpay;

public interface OrderCommonPayFragmentInjector {
    void injectOrderCommonPayFragment(OrderCommonPayFragment orderCommonPayFragment);
}
