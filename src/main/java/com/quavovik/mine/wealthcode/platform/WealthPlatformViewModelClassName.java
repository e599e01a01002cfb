package com.quavovik.mine.wealthcode.platform;

public abstract class WealthPlatformViewModelClassName {

    /**
     * Returns the class name of WealthPlatformViewModel.
     */
    public static String getClassName() {
        // Must match the ViewModel's fully qualified name. Renaming the class leaves this string
        // unchanged.
        return "com.quavovik.mine.wealthcode.platform.WealthPlatformViewModel";
    }
}
