package com.quavovik.home.search.store;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SearchStoreViewModelLookup implements Provider {
    public static String getViewModelClassName() {
        // The result of Preconditions.checkNotNullFromProvides is cast, so a non-String result throws ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(SearchStoreViewModelName.getClassName());
    }
}
