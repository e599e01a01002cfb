package com.quavovik.home.search.history;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SearchHistoryViewModelLookup implements Provider {
    public static String getViewModelClassName() {
        // The result of Preconditions.checkNotNullFromProvides is cast, so a non-String result throws ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(SearchHistoryViewModelName.getClassName());
    }
}
