package com.quavovik.mine.wealthcode.other;

/**
 * Provides the class name of WealthOtherViewModel.
 */
public abstract class WealthOtherViewModelResolver implements pj.a_2 {

    public static String resolveClassName() {
        // Throws ClassCastException if bj.b_2.c returns anything other than a String.
        return (String) bj.b_2.c(WealthOtherViewModelClassName.getClassName());
    }

}
