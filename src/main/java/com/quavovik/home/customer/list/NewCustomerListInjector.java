package com.quavovik.home.customer.list;

/**
 * Injects the dependencies of a {@link NewCustomerListFragment}.
 */
public interface NewCustomerListInjector {
    /**
     * Called at most once per instance, guarded by the base's injected flag.
     */
    void inject(NewCustomerListFragment newCustomerListFragment);
}
