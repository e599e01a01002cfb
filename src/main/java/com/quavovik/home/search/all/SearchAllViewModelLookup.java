package com.quavovik.home.search.all;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SearchAllViewModelLookup implements Provider {
    public static String getViewModelClassName() {
        // The result of Preconditions.checkNotNullFromProvides is cast, so a non-String result throws ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(SearchAllViewModelName.getClassName());
    }
}
