package com.quavovik.home.newindex.category;

import dagger.internal.Preconditions;

import javax.inject.Provider;

// Provides the view model class name used as its key, checked for null.
public abstract class HomeCategoryViewModelKey implements Provider {

    /**
     * Derived from the class-name holder, so a rename only changes that holder.
     */
    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(HomeCategoryViewModelClassName.getViewModelClassName());
    }
}
