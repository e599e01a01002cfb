package com.quavovik.home.customer;

/**
 * Injects the dependencies of a {@link NewCustomerActivity}.
 */
public interface NewCustomerInjector {
    /**
     * Called at most once per instance, guarded by the base's injected flag.
     */
    void inject(NewCustomerActivity newCustomerActivity);
}
