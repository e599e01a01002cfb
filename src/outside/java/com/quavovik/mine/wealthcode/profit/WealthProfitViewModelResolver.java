package com.quavovik.mine.wealthcode.profit;

/**
 * Provides the class name of WealthProfitViewModel.
 */
public abstract class WealthProfitViewModelResolver implements pj.a_2 {

    public static String resolveClassName() {
        // Throws ClassCastException if bj.b_2.c returns anything other than a String.
        return (String) bj.b_2.c(WealthProfitViewModelClassName.getClassName());
    }

}
