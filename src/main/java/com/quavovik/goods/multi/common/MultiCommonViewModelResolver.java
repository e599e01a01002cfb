package com.quavovik.goods.multi.common;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MultiCommonViewModelResolver implements Provider {
    public static String resolveViewModelClass() {
        // The cast assumes Preconditions.checkNotNullFromProvides returns a String for this name.
        return (String) Preconditions.checkNotNullFromProvides(MultiCommonViewModelName.getViewModelClassName());
    }
}
