/*
 * Called from Hilt_RefundApplyFragment.inject to inject members into the fragment.
 */
package com.quavovik.wallet.refund.free.apply;

public interface RefundApplyFragmentInjector {
     void injectFragment(RefundApplyFragment refundApplyFragment);
}
