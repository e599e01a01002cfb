/*
 * Returns a fixed class-name string that SearchListViewModelLookup null-checks and returns.
 */
package com.quavovik.home.search.list;

public abstract class SearchListViewModelName {
    public static String getClassName() {
        return "com.quavovik.home.search.list.SearchListViewModel";
    }
}
