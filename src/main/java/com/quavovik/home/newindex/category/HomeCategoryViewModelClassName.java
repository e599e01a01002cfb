/*
 * Supplies the HomeCategoryViewModel class name as a fixed string, used as its key.
 */
package com.quavovik.home.newindex.category;

public abstract class HomeCategoryViewModelClassName {
    public static String getViewModelClassName() {
        return "com.quavovik.home.newindex.category.HomeCategoryViewModel";
    }
}
