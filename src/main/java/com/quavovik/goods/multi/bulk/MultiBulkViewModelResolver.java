package com.quavovik.goods.multi.bulk;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MultiBulkViewModelResolver implements Provider {
    public static String resolveViewModelClass() {
        // The cast assumes Preconditions.checkNotNullFromProvides returns a String for this name.
        return (String) Preconditions.checkNotNullFromProvides(MultiBulkViewModelName.getViewModelClassName());
    }
}
