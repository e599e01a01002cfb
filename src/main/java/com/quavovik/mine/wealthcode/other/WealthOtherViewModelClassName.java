package com.quavovik.mine.wealthcode.other;

public abstract class WealthOtherViewModelClassName {

    /**
     * Returns the class name of WealthOtherViewModel.
     */
    public static String getClassName() {
        // Must match the ViewModel's fully qualified name. Renaming the class leaves this string
        // unchanged.
        return "com.quavovik.mine.wealthcode.other.WealthOtherViewModel";
    }
}
