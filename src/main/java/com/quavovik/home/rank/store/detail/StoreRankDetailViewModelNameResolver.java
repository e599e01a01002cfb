package com.quavovik.home.rank.store.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the name of {@link StoreRankDetailViewModel}, checked to be non-null.
 */
public abstract class StoreRankDetailViewModelNameResolver implements Provider<String> {

    /**
     * Throws if the name is null, so the failure shows at provision time rather than at later use.
     */
    public static String resolvedViewModelName()  {
        return Preconditions.checkNotNullFromProvides(StoreRankDetailViewModelClassName.viewModelClassName());
    }
}
