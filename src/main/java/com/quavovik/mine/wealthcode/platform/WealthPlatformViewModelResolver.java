package com.quavovik.mine.wealthcode.platform;

/**
 * Provides the class name of WealthPlatformViewModel.
 */
public abstract class WealthPlatformViewModelResolver implements javax.inject.Provider {

    public static String resolveClassName() {
        // Throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything other than a String.
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(WealthPlatformViewModelClassName.getClassName());
    }

}
