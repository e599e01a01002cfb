/*
 * Supplies the WealthProfitViewModel class name from a static method, passed through Dagger's
 * non-null check before it is returned.
 */
package com.quavovik.mine.wealthcode.profit;

/**
 * Provides the class name of WealthProfitViewModel.
 */
public abstract class WealthProfitViewModelResolver implements javax.inject.Provider {

    public static String resolveClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WealthProfitViewModelClassName.getClassName());
    }

}
