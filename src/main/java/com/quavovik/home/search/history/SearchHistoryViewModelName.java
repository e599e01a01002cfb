/*
 * Returns a fixed class-name string that SearchHistoryViewModelLookup null-checks and returns.
 */
package com.quavovik.home.search.history;

public abstract class SearchHistoryViewModelName {
    public static String getClassName() {
        return "com.quavovik.home.search.history.SearchHistoryViewModel";
    }
}
