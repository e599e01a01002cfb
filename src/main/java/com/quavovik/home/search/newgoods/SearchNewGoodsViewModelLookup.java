package com.quavovik.home.search.newgoods;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SearchNewGoodsViewModelLookup implements Provider {
    public static String getViewModelClassName() {
        // The result of Preconditions.checkNotNullFromProvides is cast, so a non-String result throws ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(SearchNewGoodsViewModelName.getClassName());
    }
}
