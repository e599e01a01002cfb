package com.quavovik.mine.wealthcode.profit;

/**
 * Provides the class name of WealthProfitViewModel.
 */
public abstract class WealthProfitViewModelResolver implements javax.inject.Provider {

    public static String resolveClassName() {
        // Throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything other than a String.
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(WealthProfitViewModelClassName.getClassName());
    }

}
