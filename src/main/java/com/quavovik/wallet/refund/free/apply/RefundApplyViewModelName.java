/*
 * Returns the apply view model's fully qualified class name as a constant string.
 */
package com.quavovik.wallet.refund.free.apply;

public abstract class RefundApplyViewModelName {
    public static String getViewModelClassName() {
        return "com.quavovik.wallet.refund.free.apply.RefundApplyViewModel";
    }
}
