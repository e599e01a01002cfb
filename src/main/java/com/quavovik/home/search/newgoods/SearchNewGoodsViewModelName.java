/*
 * Returns a fixed class-name string that SearchNewGoodsViewModelLookup null-checks and returns.
 */
package com.quavovik.home.search.newgoods;

public abstract class SearchNewGoodsViewModelName {
    public static String getClassName() {
        return "com.quavovik.home.search.newgoods.SearchNewGoodsViewModel";
    }
}
