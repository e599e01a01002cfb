/*
 * Supplies the PurchasingCaseViewModel class name as a fixed string, used as its key.
 */
package com.quavovik.home.purchasing.cases;

public abstract class PurchasingCaseViewModelClassName {
    public static String getViewModelClassName() {
        return "com.quavovik.home.purchasing.cases.PurchasingCaseViewModel";
    }
}
