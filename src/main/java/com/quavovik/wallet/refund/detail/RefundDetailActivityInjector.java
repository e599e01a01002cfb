/*
 * Called from Hilt_RefundDetailActivity.inject to inject members into the activity.
 */
package com.quavovik.wallet.refund.detail;

public interface RefundDetailActivityInjector {
    void injectActivity(RefundDetailActivity refundDetailActivity);
}
