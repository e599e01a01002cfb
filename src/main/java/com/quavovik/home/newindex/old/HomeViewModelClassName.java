/*
 * Supplies the HomeViewModel class name as a fixed string key.
 */
package com.quavovik.home.newindex.old;

public abstract class HomeViewModelClassName {
    public static String getViewModelClassName() {
        return "com.quavovik.home.newindex.old.HomeViewModel";
    }
}
