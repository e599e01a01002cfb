package com.quavovik.wallet.refund.free.apply;

import refundhelper.RefundHelper;

/**
 * Stores the given RefundHelper directly in the fragment's dialog field, replacing any earlier
 * value.
 */
public abstract class RefundApplyNavigatorBinder {

    public static void setNavigator(RefundApplyFragment fragment, RefundHelper dialog) {
        fragment.dialog = dialog;
    }
}
