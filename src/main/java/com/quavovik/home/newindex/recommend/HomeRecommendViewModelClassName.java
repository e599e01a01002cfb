/*
 * Supplies the HomeRecommendViewModel class name as a fixed string, used as its key.
 */
package com.quavovik.home.newindex.recommend;

public abstract class HomeRecommendViewModelClassName {
    public static String getViewModelClassName() {
        return "com.quavovik.home.newindex.recommend.HomeRecommendViewModel";
    }
}
