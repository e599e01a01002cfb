package com.quavovik.mine.wealthcode.platform;

/**
 * Provides the class name of WealthPlatformViewModel.
 */
public abstract class WealthPlatformViewModelResolver implements pj.a_2 {

    public static String resolveClassName() {
        // Throws ClassCastException if bj.b_2.c returns anything other than a String.
        return (String) bj.b_2.c(WealthPlatformViewModelClassName.getClassName());
    }

}
