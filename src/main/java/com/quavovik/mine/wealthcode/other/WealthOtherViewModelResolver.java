package com.quavovik.mine.wealthcode.other;

/**
 * Provides the class name of WealthOtherViewModel.
 */
public abstract class WealthOtherViewModelResolver implements javax.inject.Provider {

    public static String resolveClassName() {
        // Throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything other than a String.
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(WealthOtherViewModelClassName.getClassName());
    }

}
