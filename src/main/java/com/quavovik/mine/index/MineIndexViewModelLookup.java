package com.quavovik.mine.index;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Abstract with only a static method, so it is never instantiated.
 */
public abstract class MineIndexViewModelLookup implements Provider {
    // The view model's class name, checked to be non-null.
    public static String getViewModelClassNameResolved() {
        return Preconditions.checkNotNullFromProvides(MineIndexViewModelClassName.getViewModelClassName());
    }
}
