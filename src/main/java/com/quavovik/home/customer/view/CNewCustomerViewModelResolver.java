/*
 * Returns the CNewCustomerViewModelName string after Dagger's non-null check for values from
 * providers.
 */
package com.quavovik.home.customer.view;

public abstract class CNewCustomerViewModelResolver implements javax.inject.Provider {
    public static String resolveViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CNewCustomerViewModelName.getViewModelName());
    }
}
