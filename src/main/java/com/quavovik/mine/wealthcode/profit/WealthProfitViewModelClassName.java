package com.quavovik.mine.wealthcode.profit;

public abstract class WealthProfitViewModelClassName {

    /**
     * Returns the class name of WealthProfitViewModel.
     */
    public static String getClassName() {
        // Must match the ViewModel's fully qualified name. Renaming the class leaves this string
        // unchanged.
        return "com.quavovik.mine.wealthcode.profit.WealthProfitViewModel";
    }
}
