package com.quavovik.home.rank.store.index;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the name of {@link StoreRankIndexViewModel}, checked to be non-null.
 */
public abstract class StoreRankIndexViewModelNameResolver implements Provider<String> {

    public static String resolvedViewModelName()  {
        // Throws if the name is null, so the failure shows up at provision time.
        return Preconditions.checkNotNullFromProvides(StoreRankIndexViewModelClassName.viewModelClassName());
    }
}
