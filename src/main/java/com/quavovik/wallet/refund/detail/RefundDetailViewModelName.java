/*
 * Returns the detail view model's fully qualified class name as a constant.
 */
package com.quavovik.wallet.refund.detail;

public abstract class RefundDetailViewModelName {
    public static String getViewModelClassName() {
        return "com.quavovik.wallet.refund.detail.RefundDetailViewModel";
    }
}
