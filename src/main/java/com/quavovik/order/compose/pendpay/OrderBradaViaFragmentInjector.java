package com.quavovik.order.compose.pendpay;

/**
 * Called once per fragment from Hilt_OrderBradaViaFragment.inject(), guarded by injected4.
 */
public interface OrderBradaViaFragmentInjector {
    void injectOrderBradaViaFragment(OrderBradaViaFragment orderBradaViaFragment);
}
