package com.quavovik.home.newindex.channel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

// Provides the view model class name used as its key, checked for null.
public abstract class ChildChannelViewModelKey implements Provider {

    public static String getViewModelKey() {
        // Derived from the class-name holder, so a rename only changes that holder.
        return (String) Preconditions.checkNotNullFromProvides(ChildChannelViewModelClassName.getViewModelClassName());
    }
}
