/*
 * Supplies the WealthOtherViewModel class name from a static method, passed through Dagger's
 * non-null check.
 */
package com.quavovik.mine.wealthcode.other;

/**
 * Provides the class name of WealthOtherViewModel.
 */
public abstract class WealthOtherViewModelResolver implements javax.inject.Provider {

    public static String resolveClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WealthOtherViewModelClassName.getClassName());
    }

}
