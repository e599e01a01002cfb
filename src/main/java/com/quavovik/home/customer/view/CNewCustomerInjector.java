package com.quavovik.home.customer.view;

/**
 * Injects the dependencies of a {@link CNewCustomerActivity}.
 */
public interface CNewCustomerInjector {
    /**
     * Called at most once per instance, guarded by the base's injected flag.
     */
    void inject(CNewCustomerActivity cNewCustomerActivity);
}
