/*
 * Injects an OrderAllFragment; Hilt_OrderAllFragment.inject() calls it under the injected2 guard.
 */
package com.quavovik.order.compose.all;

public interface OrderAllFragmentInjector {
    void injectOrderAllFragment(OrderAllFragment orderAllFragment);
}
