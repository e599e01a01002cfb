/*
 * Returns the NewCustomerListViewModelName string after Dagger's non-null check for values from
 * providers.
 */
package com.quavovik.home.customer.list;

public abstract class NewCustomerListViewModelResolver implements javax.inject.Provider {
    public static String resolveViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewCustomerListViewModelName.getViewModelName());
    }
}
