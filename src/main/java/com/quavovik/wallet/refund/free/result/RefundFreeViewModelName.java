/*
 * Returns the free result view model's fully qualified class name as a constant string.
 */
package com.quavovik.wallet.refund.free.result;

public abstract class RefundFreeViewModelName {
    public static String getViewModelClassName() {
        return "com.quavovik.wallet.refund.free.result.RefundFreeViewModel";
    }
}
