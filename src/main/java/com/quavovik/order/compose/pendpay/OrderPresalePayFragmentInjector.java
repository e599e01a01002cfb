/*
 * Injects an OrderPresalePayFragment; Hilt_OrderPresalePayFragment.inject() calls it under the
 * injected6 guard.
 */
package com.quavovik.order.compose.pendpay;

public interface OrderPresalePayFragmentInjector {
    void injectOrderPresalePayFragment(OrderPresalePayFragment orderPresalePayFragment);
}
