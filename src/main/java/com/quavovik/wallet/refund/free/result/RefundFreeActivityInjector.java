/*
 * Called from Hilt_RefundFreeActivity.inject to inject members into the activity.
 */
package com.quavovik.wallet.refund.free.result;

public interface RefundFreeActivityInjector {
    void injectActivity(RefundFreeActivity refundFreeActivity);
}
