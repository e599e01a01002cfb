/*
 * Returns a fixed class-name string that SearchStoreViewModelLookup null-checks and returns.
 */
package com.quavovik.home.search.store;

public abstract class SearchStoreViewModelName {
    public static String getClassName() {
        return "com.quavovik.home.search.store.SearchStoreViewModel";
    }
}
