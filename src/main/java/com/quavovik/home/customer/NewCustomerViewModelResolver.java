/*
 * Returns the NewCustomerViewModelName string after Dagger's non-null check for provided values.
 */
package com.quavovik.home.customer;

public abstract class NewCustomerViewModelResolver implements javax.inject.Provider {
    public static String resolveViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewCustomerViewModelName.getViewModelName());
    }
}
