package com.quavovik.home.sales;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the name of {@link HomeSalesViewModel}, checked to be non-null.
 */
public abstract class HomeSalesViewModelNameResolver implements Provider<String> {

    public static String resolvedViewModelName()  {
        // Throws if the name is null, so the failure shows up at provision time.
        return Preconditions.checkNotNullFromProvides(HomeSalesViewModelClassName.viewModelClassName());
    }
}
