/*
 * Supplies the WealthPlatformViewModel class name from a static method, passed through Dagger's
 * non-null check before it is returned.
 */
package com.quavovik.mine.wealthcode.platform;

/**
 * Provides the class name of WealthPlatformViewModel.
 */
public abstract class WealthPlatformViewModelResolver implements javax.inject.Provider {

    public static String resolveClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WealthPlatformViewModelClassName.getClassName());
    }

}
