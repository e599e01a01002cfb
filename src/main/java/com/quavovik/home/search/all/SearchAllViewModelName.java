/*
 * Returns a fixed class-name string that SearchAllViewModelLookup null-checks and returns.
 */
package com.quavovik.home.search.all;

public abstract class SearchAllViewModelName {
    public static String getClassName() {
        return "com.quavovik.home.search.all.SearchAllViewModel";
    }
}
