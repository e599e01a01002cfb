/*
 * Injection entry point that fills the dependencies of a SupportPolicyActivity.
 */
package com.quavovik.goods.support;

public interface SupportPolicyInjector {
    void inject(SupportPolicyActivity activity);
}
